/*
 * Holds a line view and a text view inside a LinearLayout holder, plus one string assigned from
 * outside.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields of VerticalLineBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class BaseBinding extends FragmentBinding {
    public final View lineView;
    public final LinearLayout rootHolder;
    public final MaterialTextView verticalLine;
    /**
     * This is the only non-final field, and the constructor does not set it, so it stays null
     * until it is assigned.
     */
    public String linePairVisibility;

    protected BaseBinding(DataBindingComponent bindingComponent, View root, View lineView, LinearLayout rootHolder, MaterialTextView verticalLine) {
        super(root, 0, bindingComponent);
        this.lineView = lineView;
        this.rootHolder = rootHolder;
        this.verticalLine = verticalLine;
    }
}
