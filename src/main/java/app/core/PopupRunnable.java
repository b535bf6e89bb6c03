/*
 * Runnable for a DropdownPopup. Depending on which, it either hides the list selection and lays
 * out the list again, or shows the popup again when its list is attached and not all items are
 * laid out. Both branches do nothing while the popup has no list.
 */
package app.core;

import java.util.WeakHashMap;

public final class PopupRunnable implements Runnable {
    public final int which;
    public final DropdownPopup popup;

    public PopupRunnable(DropdownPopup dropdownPopup, int i) {
        this.which = i;
        this.popup = dropdownPopup;
    }

    @Override
    public final void run() {
        int i = this.which;
        DropdownPopup dropdownPopup = this.popup;
        switch (i) {
            case 0:
                // When which is 0, the selection highlight is hidden and a new layout is
                // requested.
                DropdownList dropdownList = dropdownPopup.list;
                if (dropdownList != null) {
                    dropdownList.setListSelectionHidden(true);
                    dropdownList.requestLayout();
                }
                break;
            default:
                DropdownList dropdownList2 = dropdownPopup.list;
                if (dropdownList2 != null) {
                    WeakHashMap weakHashMap = ViewCompat.viewPropertyAnimatorMap;
                    // Re-show the popup when the list holds more items than it currently lays out
                    if (ViewCompatApi19.isAttachedToWindow(dropdownList2) && dropdownPopup.list.getCount() > dropdownPopup.list.getChildCount() && dropdownPopup.list.getChildCount() <= dropdownPopup.visibleItemLimit) {
                        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, and it is set before show
                        // is called.
                        dropdownPopup.popupWindow.setInputMethodMode(2);
                        dropdownPopup.show();
                    }
                }
                break;
        }
    }
}
