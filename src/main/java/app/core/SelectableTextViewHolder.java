/*
 * Binds a Pair item to a text view that shows the pair's b value, enabled only for the row at
 * selectedPosition.
 */
package app.core;

import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

public final class SelectableTextViewHolder extends BaseViewBinder {
    public int selectedPosition;

    public SelectableTextViewHolder(BindingHolder bindingHolder) {
        super(bindingHolder);
    }

    @Override // app.core.BaseViewBinder
    public final void bind() {
        Pair pair = (Pair) this.item;
        SelectableTextBinding textBinding = (SelectableTextBinding) this.binding;
        // Nothing is bound while the item or the binding is null.
        if (pair != null && textBinding != null) {
            MaterialTextView materialTextView = textBinding.textView;
            materialTextView.setText((CharSequence) pair.b);
            // Enabled is compared against the absolute adapter position, so only one row matches a
            // given selectedPosition.
            materialTextView.setEnabled(this.selectedPosition == getAbsoluteAdapterPosition());
        }
    }

    @Override // app.core.BaseViewBinder
    public final int getItemType() {
        return 0;
    }
}
