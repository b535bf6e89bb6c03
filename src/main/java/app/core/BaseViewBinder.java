package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the list rows that bind one item through a data binding: the adapter hands the row
 * its item (bindItem) and the subclass fills the binding's views from it (bind).
 */
public abstract class BaseViewBinder extends RecyclerView.ViewHolder {
    public final BindingHolder binding;
    /** The item shown, as the adapter handed it. */
    public Object item;

    public BaseViewBinder(BindingHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** Fills the row's views from item. */
    public abstract void bind();

    /** The row's view type in its adapter. */
    public int getViewType() {
        return 0;
    }

    public final void bindItem(Object item) {
        this.item = item;
        bind();
    }

    /** Runs the binding's pending work now, so the row is drawn bound. */
    public final void executePending() {
        binding.executePendingBindings();
    }
}
