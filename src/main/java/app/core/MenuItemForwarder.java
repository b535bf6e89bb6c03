/*
 * Touch forwarder for a menu item view, in one of two modes fixed by the constructor: mode 0 for
 * an ActionMenuItemView and mode 1 for an OverflowButton. Each overridden method switches on mode
 * and reaches the popup through the menu presenter held by source. When a needed link is missing
 * it returns null or false instead of failing.
 */
package app.core;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemForwarder extends ForwardingTouchListener {

    public final int mode;
    public final View source;

    public MenuItemForwarder(final ActionMenuItemView view) {
        super(view);
        this.mode = 0;
        this.source = (View) view;
    }

    /**
     * The forwarder listens on view, while source is the owner whose presenter is consulted.
     */
    public MenuItemForwarder(final OverflowButton owner, final OverflowButton view) {
        super(view);
        this.mode = 1;
        this.source = (View) owner;
    }

    @Override
    public final DialogController getPopup() {
        switch (this.mode) {
            case 1 -> {
                // Returns the popup of the owner presenter's PopupHelper, or null when there is
                // none.
                final PopupHelper querySiblingMenuItems = ((OverflowButton) this.source).menuPresenter.A;
                if (querySiblingMenuItems != null) {
                    return querySiblingMenuItems.getPopup();
                }
                return null;
            }

            default -> {
                // Mode 0 needs the item's callback to be an ActionMenuPopupCallback or the cast
                // fails; a null callback or helper yields null.
                final PopupCallbackBase presenter = ((ActionMenuItemView) this.source).l;

                if (presenter != null) {
                    final PopupHelper querySiblingMenuItems = ((ActionMenuPopupCallback) presenter).menuPresenter.B;
                    if (querySiblingMenuItems != null) {
                        return querySiblingMenuItems.getPopup();
                    }
                }

                return null;
            }
        }
    }

    @Override
    public boolean dismissPopup() {
        final int mode = this.mode;
        return switch (mode) {
            case 1 -> {
                final androidx.appcompat.widget.b popupMenu = ((OverflowButton) this.source).menuPresenter;
                if (popupMenu.C != null) {
                    yield false;
                }
                popupMenu.b();
                yield true;
            }
            default -> super.dismissPopup();
        };
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.mode) {
            case 1 -> {
                final androidx.appcompat.widget.b popupMenu = ((OverflowButton) this.source).menuPresenter;
                // In mode 1 forwarding is always reported as started.
                popupMenu.n();
                return true;
            }
            default -> {
                final ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.source;
                final MenuItemInvoker h = actionMenuItemView.j;
                // Mode 0 reports true only when the invoker exists, accepts g, and a popup is
                // currently showing; any missing link gives false.
                if (h != null && h.isValid(actionMenuItemView.g)) {
                    final DialogController popup = this.getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
