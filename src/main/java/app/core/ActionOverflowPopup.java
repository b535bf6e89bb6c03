/*
 * Anchored popup that runs in one of two modes, fixed by whichever constructor builds it: mode 1
 * for a whole MenuModel and mode 0 for a SubMenuModel. Both constructors copy field E of the b
 * instance into presenterCallback and pass it on to the popup content if that content already
 * exists. On dismissal the mode decides which fields of the b instance are reset before the parent
 * class finishes the dismissal.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvenor.eksisozluk.R;

public final class ActionOverflowPopup extends AnchoredPopupHelper {
    /**
     * Final, so a popup never switches branch in dismissPopup after it is constructed.
     */
    public final int mode;
    public final androidx.appcompat.widget.b menuBuilder;

    public ActionOverflowPopup(
            @NonNull androidx.appcompat.widget.b menuBuilder,
            Context context,
            MenuModel outer,
            View view) {

        super(
                R.attr.actionOverflowMenuStyle,
                outer,
                context,
                view,
                true);

        this.mode = 1;
        this.menuBuilder = menuBuilder;
        // Gravity.END
        this.dropDownGravity = 8388613;
        // The popup content may not exist yet at this point, so the callback is always kept in
        // presenterCallback and is only pushed to the content when the content is present.
        PresenterCallback presenterWrapper = (PresenterCallback) (this.presenterCallback = this.menuBuilder.E);
        PopupContent helper = this.popup;
        if (helper != null) {
            helper.setPresenterCallback(presenterWrapper);
        }
    }

    @Override
    public final void dismissPopup() {
        // In both branches the state on the shared b instance is reset before super.dismissPopup()
        // is called, so the parent's dismissal runs with that state already cleared.
        switch (mode) {
            case 0: {
                androidx.appcompat.widget.b b1 = this.menuBuilder;
                b1.B = null;
                b1.F = 0;
                super.dismissPopup();
                return;
            }
            default: {
                androidx.appcompat.widget.b b1 = this.menuBuilder;
                MenuModel outer = b1.c;

                // The outer menu is closed first, and only when one is set.
                if (outer != null) {
                    outer.close(true);
                }

                b1.A = null;
                super.dismissPopup();
                return;
            }
        }
    }

    public ActionOverflowPopup(
            androidx.appcompat.widget.b menuBuilder,
            Context context,
            SubMenuModel subMenu,
            View view) {

        super(
                R.attr.actionOverflowMenuStyle,
                subMenu,
                context,
                view,
                false);

        this.mode = 0;
        this.menuBuilder = menuBuilder;
        // Re-anchor to the presenter's views unless flag 0x20 is set on the submenu's item
        if ((subMenu.item.flags & 0x20) != 32) {
            View anchor = menuBuilder.j;
            // If j is null, the view h is used as the anchor instead; when the flag is set,
            // anchorView keeps whatever the parent constructor stored.
            this.anchorView = anchor == null ? (View) menuBuilder.h : anchor;
        }
        PresenterCallback presenterWrapper = (PresenterCallback) (this.presenterCallback = menuBuilder.E);
        PopupContent helper = this.popup;
        if (helper != null) {
            helper.setPresenterCallback(presenterWrapper);
        }
    }
}
