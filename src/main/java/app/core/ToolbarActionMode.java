/*
 * Runs an action mode whose menu and title live in the action bar's context view. The mode is
 * active only while the bar's activeMode points to it, and finish and invalidate do nothing
 * otherwise. User actions flow from the ActionMenu back through onActionItemClicked and
 * onMenuChanged to callback. finish clears callback, so later menu events are ignored.
 */
package app.core;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuCallback {
    public final DecorActionBar actionBar;
    public final Context context;
    public ActionModeCallbackWrapper callback;
    public final ActionMenu menu;
    public WeakReference customView;

    /**
     * The menu reports its changes and clicks back to this object, and its items default to
     * showAsAction 1.
     */
    public ToolbarActionMode(DecorActionBar decorActionBar, Context context, ActionModeCallbackWrapper callbackWrapper) {
        this.actionBar = decorActionBar;
        this.context = context;
        this.callback = callbackWrapper;
        ActionMenu actionMenu = new ActionMenu(context);
        actionMenu.defaultShowAsAction = 1;
        this.menu = actionMenu;
        actionMenu.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar bar = this.actionBar;
        if (bar.activeMode != this) {
            return;
        }
        // When the bar defers destruction, it keeps this mode and its callback for later;
        // otherwise onDestroyActionMode runs now, before the bar is animated out.
        boolean isFocusable = bar.deferDestroy;
        ActionModeCallbackWrapper wrapper = this.callback;
        if (isFocusable) {
            bar.deferredMode = this;
            bar.deferredCallback = wrapper;
        } else {
            wrapper.onDestroyActionMode(this);
        }
        this.callback = null;
        bar.animateToMode(false);
        ActionBarContextView actionBarContextView = bar.contextView;
        if (actionBarContextView.k == null) {
            actionBarContextView.e();
        }
        // Restores the overlay's hide-on-scroll setting and releases the bar, so that a new mode
        // can become active.
        bar.overlayLayout.setHideOnContentScrollEnabled(bar.hideOnContentScroll);
        bar.activeMode = null;
    }

    @Override
    public final View getCustomView() {
        // The custom view is held weakly, so this may return null once the view has been
        // collected.
        WeakReference weakReference = this.customView;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final boolean onActionItemClicked(ActionMenu actionMenu, MenuItem menuItem) {
        ActionModeCallbackWrapper wrapper = this.callback;
        if (wrapper != null) {
            return ((ViewValuesMap) wrapper.delegate).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void onMenuChanged(ActionMenu actionMenu) {
        if (this.callback == null) {
            return;
        }
        // Re-prepares the menu through the callback, then calls n() on the context view's
        // presenter when one is present.
        invalidate();
        androidx.appcompat.widget.b presenter = this.actionBar.contextView.d;
        if (presenter != null) {
            presenter.n();
        }
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ActionMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.actionBar.activeMode != this) {
            return;
        }
        ActionMenu actionMenu = this.menu;
        // Menu updates are suspended while the callback prepares the menu, and the finally block
        // resumes them even if onPrepareActionMode throws.
        actionMenu.suspendUpdates();
        try {
            this.callback.onPrepareActionMode(this, actionMenu);
        } finally {
            actionMenu.resumeUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBar.contextView.z;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBar.contextView.setCustomView(view);
        this.customView = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBar.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBar.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The flag is stored on this mode as well as passed to the view, while isTitleOptional
        // reads it back from the view.
        this.titleOptional = z;
        this.actionBar.contextView.setTitleOptional(z);
    }

    @Override
    public final void setTitle(int resId) {
        // The resource id resolves through the bar's themed context, then goes through the
        // CharSequence overload.
        setTitle(this.actionBar.themedContext.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(int resId) {
        setSubtitle(this.actionBar.themedContext.getResources().getString(resId));
    }
}
