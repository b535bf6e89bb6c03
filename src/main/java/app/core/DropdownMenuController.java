/*
 * Shows a menu inside an alert dialog and keeps the two in step: picking an entry runs the menu
 * item, closing the menu dismisses the dialog, and dismissing the dialog tells the list presenter
 * the menu closed. Menu and back keys are tracked from press to release so a full key press closes
 * the menu, and other keys go to the menu's shortcuts.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DropdownMenuController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public SubMenuModel menuBuilder;
    public AppAlertDialog dialog;
    public MenuListPresenter menuPresenter;

    @Override
    public final void onMenuClosed(MenuModel menu, boolean closeAll) {
        // Reacts only when all menus close or when this controller's own menu closes; a closing
        // submenu leaves the dialog open.
        if (!closeAll && menu != this.menuBuilder) {
            return;
        }
        AppDialog appDialog = this.dialog;
        if (appDialog == null) {
            return;
        }
        appDialog.dismiss();
    }

    @Override
    public final boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuListPresenter menuPresenter = this.menuPresenter;
        // The adapter is created on first use so the clicked position can be resolved even if the
        // presenter never built one.
        if (menuPresenter.adapter == null) {
            menuPresenter.adapter = new MenuListAdapter(menuPresenter);
        }
        MenuEntry item = menuPresenter.adapter.getItem(i);
        this.menuBuilder.performItemAction(item, null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.menuPresenter.onMenuClosed(this.menuBuilder, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        MenuModel menu = this.menuBuilder;
        // Key code 82 is KEYCODE_MENU and 4 is KEYCODE_BACK; action 0 is ACTION_DOWN and 1 is
        // ACTION_UP.
        if (keyCode == 82 || keyCode == 4) {
            // A first press starts tracking, so only a release matching a tracked press closes the
            // menu; repeats and cancelled releases fall through to shortcut handling.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView = window2.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView.getKeyDispatcherState();
                        if (keyDispatcherState2 != null) {
                            if (keyDispatcherState2.isTracking(keyEvent)) {
                                // Closes the whole menu hierarchy before dismissing the dialog.
                                menu.close(true);
                                dialogInterface.dismiss();
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Reached for other keys and whenever the window, decor view or dispatcher state is
        // missing.
        return menu.performShortcut(keyCode, keyEvent, 0);
    }
}
