/*
 * Holds the views of the image toolbar layout (divider, count text, toolbar, header text and
 * profile icon) as final fields set once by the constructor. Unlike ToolbarLayoutBinding, it
 * extends FragmentBinding and keeps no separate field for root.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout/toolbar_layout_image.xml that other bindings and screens reach; ToolbarLayoutImageBinding2 fills them.
 */
public abstract class ToolbarLayoutImageBinding extends FragmentBinding {
    public final View divider;
    public final TextView countText;
    public final Toolbar toolbar;
    public final MaterialTextView headerText;
    public final AppCompatImageView profileIcon;

    /**
     * Each view is stored as passed, so a null argument stays null in its field.
     */
    protected ToolbarLayoutImageBinding(DataBindingComponent bindingComponent, View root, View divider, TextView countText, Toolbar toolbar, MaterialTextView headerText, AppCompatImageView profileIcon) {
        super(root, 0, bindingComponent);
        this.divider = divider;
        this.countText = countText;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.profileIcon = profileIcon;
    }
}
