package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;

/**
 * The views of layout/item_trash_entry_view_holder.xml that TrashEntryItemBinder reads; ItemTrashEntryViewHolderBinding, which the mapper builds for the layout, extends it.
 */
public abstract class TrashEntryItemBinding extends FragmentBinding {
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.contentText, 2);
        VIEWS.put(R.id.openFullContent, 3);
    }

    public final LinearLayoutCompat container;
    public final NonScrollingTextView contentText;
    public final MaterialTextView expandButton;

    protected TrashEntryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 4, null, VIEWS));
    }

    // The view tree is scanned once and the found views handed over.
    private TrashEntryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // The row's root; a deleted entry collapses it in the list.
        this.container = (LinearLayoutCompat) bindings[0];
        this.contentText = (NonScrollingTextView) bindings[2];
        this.expandButton = (MaterialTextView) bindings[3];
    }
}
