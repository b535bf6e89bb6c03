package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields and the text variable of LineBinding (item_statistic_list_layout), as the data-binding compiler
 * writes the abstract binding class.
 */
public abstract class LineBindingBase extends FragmentBinding {
    public final MaterialTextView textView;
    public final View verticalLine;
    public String text;

    protected LineBindingBase(DataBindingComponent bindingComponent, View root, MaterialTextView textView, View verticalLine) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.verticalLine = verticalLine;
    }
}
