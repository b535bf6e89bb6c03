/*
 * Holds the views of an ad row: an image and three text views (category, count, content) inside a
 * root layout, each fixed at construction.
 */
package app.core;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields of AdItemBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class BaseAdItemBinding extends FragmentBinding {
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView adImage;
    public final MaterialTextView categoryText;
    public final MaterialTextView countText;
    public final MaterialTextView contentText;

    protected BaseAdItemBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout, AppCompatImageView adImage, MaterialTextView categoryText, MaterialTextView countText, MaterialTextView contentText) {
        // Passes 0, like the other bindings here that are made only of plain views.
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.adImage = adImage;
        this.categoryText = categoryText;
        this.countText = countText;
        this.contentText = contentText;
    }
}
