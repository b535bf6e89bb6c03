package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FilterDialogBinding extends FragmentBinding {
    public final MaterialTextView closeButton;
    public final RecyclerView recyclerView;
    public final View footerView;

    /**
     * Binding for a dialog with a close button, a list and a footer. The view references are fixed at
     * construction.
     */
    public FilterDialogBinding(DataBindingComponent bindingComponent, View view, MaterialTextView closeButton, RecyclerView recyclerView, View footerView) {
        super(view, 0, bindingComponent);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }
}
