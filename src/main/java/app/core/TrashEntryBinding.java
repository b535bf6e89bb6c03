/*
 * Wraps the trash screen's view tree. The public constructor scans the root once with mapBindings
 * into a 9-slot array: slot 0 is the root, slot 1 the toolbar include, and slots 2 to 8 the views
 * listed in viewsWithIds. The private constructor then casts each slot into its field.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Binding for layout/fragment_trash_entry.xml (built by DataBinderMapperImpl): the toolbar, the
 * page bar (first, previous, page text, next, last) and the trash list.
 */
public class TrashEntryBinding extends FragmentBinding {
    /** The toolbar include, directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(9);
    /**
     * Maps each view id to its slot in the bindings array. A slot number changed here must match
     * the index cast in the private constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The include found at slot 0, the root, with tag toolbar_layout, is bound as its own
        // binding and stored in slot 1.
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        viewsWithIds.put(R.id.pageBar, 2);
        viewsWithIds.put(R.id.firstButton, 3);
        viewsWithIds.put(R.id.prevButton, 4);
        viewsWithIds.put(R.id.pageText, 5);
        viewsWithIds.put(R.id.nextButton, 6);
        viewsWithIds.put(R.id.lastButton, 7);
        viewsWithIds.put(R.id.entryList, 8);
    }

    public final ToolbarLayoutBinding toolbar;
    public final View pageBar;
    public final View firstButton;
    public final View prevButton;
    public final TextView pageText;
    public final View nextButton;
    public final View lastButton;
    public final RecyclerWithPagingView entryList;

    public TrashEntryBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the slot count: the root, the toolbar, and seven id'd views. A new view needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private TrashEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 1, bindingComponent);
        this.toolbar = (ToolbarLayoutBinding) bindings[1];
        this.pageBar = (View) bindings[2];
        this.firstButton = (View) bindings[3];
        this.prevButton = (View) bindings[4];
        this.pageText = (TextView) bindings[5];
        this.nextButton = (View) bindings[6];
        this.lastButton = (View) bindings[7];
        this.entryList = (RecyclerWithPagingView) bindings[8];
        // The null check covers a layout where the toolbar include is absent.
        if (this.toolbar != null) {
            this.toolbar.containingBinding = this;
        }
        // Setting every dirty bit and calling invalidateAll makes the first pending-bindings pass
        // run everything. Clearing the root's tag and then setting the root tag lets
        // DataBindingUtil.getBinding find this binding from the root.
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
