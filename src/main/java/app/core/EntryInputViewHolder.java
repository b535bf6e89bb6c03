/*
 * Abstract view binding for a screen that pairs a text input with a paged list. It only stores the
 * eleven child views passed in, so subclasses and callers can reach them directly. The constructor
 * forwards the root view and the binding component to FragmentBinding, together with the value 1.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.textview.MaterialTextView;

public abstract class EntryInputViewHolder extends FragmentBinding {
    public final MaterialTextView dateText;
    public final ConstraintLayout layout;
    public final AppCompatImageView iconView;
    public final LinearLayout container;
    public final TextView emptyText;
    public final MaterialTextView countText;
    public final ConstraintLayout rootLayout;
    /**
     * Holds a nested toolbar binding rather than a single view.
     */
    public final ToolbarLayoutImageBinding adapterHolder;
    public final MaterialTextView titleText;
    public final ProtectedClipboardEdittext editText;
    public final RecyclerWithPagingView recyclerView;

    /**
     * Parameters arrive in a different order from the fields: the first text view becomes
     * titleText, the second dateText and the third countText. Arguments of the same type can
     * therefore be swapped and still compile, but the wrong views would be bound.
     */
    public EntryInputViewHolder(DataBindingComponent dataBindingComponent, View view, MaterialTextView textView, LinearLayout linearLayout, MaterialTextView textView2, MaterialTextView textView3, ConstraintLayout constraintLayout, ProtectedClipboardEdittext textInputEditText, ToolbarLayoutImageBinding extendedMaterialToolbar, RecyclerWithPagingView recyclerWithPagingView, TextView textView4, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2) {
        super(view, 1, dataBindingComponent);
        this.titleText = textView;
        this.container = linearLayout;
        this.dateText = textView2;
        this.countText = textView3;
        this.rootLayout = constraintLayout;
        this.editText = textInputEditText;
        this.adapterHolder = extendedMaterialToolbar;
        this.recyclerView = recyclerWithPagingView;
        this.emptyText = textView4;
        this.iconView = appCompatImageView;
        this.layout = constraintLayout2;
    }
}
