/*
 * Binds the badge info bottom sheet: the root is scanned once into eight slots, the seven named
 * views go on to EntryItemViewHolder, and the binding starts with all dirty bits set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/custom_badge_info_bottom_sheet_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomBadgeInfoBottomSheetDialogBinding extends EntryItemViewHolder {
    /**
     * Maps each view id to its slot, from 1 for the close icon to 7 for the secondary button.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.badgeInfoCloseIcon, 1);
        viewsWithIds.put(R.id.badgeInfoIcon, 2);
        viewsWithIds.put(R.id.badgeInfoTitle, 3);
        viewsWithIds.put(R.id.badgeInfoDescription, 4);
        viewsWithIds.put(R.id.badgeInfoPrimaryButton, 5);
        viewsWithIds.put(R.id.badgeInfoSecondaryRoot, 6);
        viewsWithIds.put(R.id.badgeInfoSecondaryButton, 7);
    }

    public CustomBadgeInfoBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private CustomBadgeInfoBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super parameters are positional, so the slots go in the order 6, 7, 2, 4, 3, 5, 1;
        // badgeInfoTitle, in slot 3, is the fifth argument.
        super(bindingComponent, root, (View) bindings[6], (TextView) bindings[7], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1]);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
