/*
 * Action mode backed by an ActionBarContextView. Title, subtitle and custom-view reads and writes
 * go straight to that view, and the resource-id overloads resolve strings through the stored
 * context first. Menu events flow the other way: item clicks are forwarded to the presenter's
 * callback, and menu invalidation re-runs the presenter's prepare step. The fields must be filled
 * before any method runs, and finish reports destruction to the presenter at most once.
 */
package app.core;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends BaseActionMode implements MenuCallback {
    public Context context;
    public ActionBarContextView contextView;
    /**
     * Guards finish so that onDestroyActionMode reaches the presenter at most once per instance.
     */
    public boolean finished;
    public ActionMenuModel menu;
    public ActionModeCallbackAdapter presenter;
    /**
     * Held weakly so the mode does not keep the custom view alive. It is null until setCustomView
     * is called with a view.
     */
    public WeakReference viewRef;

    @Override // BaseActionMode
    public final void finish() {
        // A second or later call returns here without notifying the presenter again.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.presenter.onDestroyActionMode(this);
    }

    @Override // BaseActionMode
    public final View getCustomView() {
        // Returns null both when no view was ever set and when the referenced view has been
        // collected.
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // BaseActionMode
    public final ActionMenuModel getMenu() {
        return this.menu;
    }

    @Override // BaseActionMode
    public final MenuInflater getMenuInflater() {
        // Each call builds a new inflater from the context view's context rather than reusing one.
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override // BaseActionMode
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override // BaseActionMode
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override // BaseActionMode
    public final void invalidate() {
        // Re-runs the presenter's prepare step against the current menu model, so prepared item
        // state is recomputed.
        ActionMenuModel currentMenu = this.menu;
        this.presenter.onPrepareActionMode(this, currentMenu);
    }

    @Override // BaseActionMode
    public final boolean isTitleOptional() {
        return this.contextView.z;
    }

    @Override // MenuCallback
    public final void onInvalidateMenu(ActionMenuModel menuModel) {
        // The presenter prepares the menu first, and only then is n called on the context view's d
        // member, which is skipped when that member is null.
        invalidate();
        androidx.appcompat.widget.b menuPresenter = this.contextView.d;
        if (menuPresenter != null) {
            menuPresenter.n();
        }
    }

    @Override // MenuCallback
    public final boolean onMenuItemSelected(ActionMenuModel menuModel, MenuItem menuItem) {
        // The presenter's callback must be a ViewValuesMap, because any other type fails this
        // cast. The boolean result says whether the click was handled.
        return ((ViewValuesMap) this.presenter.callback).onActionItemClicked(this, menuItem);
    }

    @Override // BaseActionMode
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the weak reference, so getCustomView then returns null.
        this.viewRef = view != null ? new WeakReference(view) : null;
    }

    @Override // BaseActionMode
    public final void setSubtitle(int i) {
        // Resolves the resource id through the stored context and delegates to the CharSequence
        // overload, which writes to the view.
        setSubtitle(this.context.getString(i));
    }

    @Override // BaseActionMode
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override // BaseActionMode
    public final void setTitleOptional(boolean z) {
        // The flag is kept in the inherited titleOptionalHint field and also pushed to the view.
        // isTitleOptional reads from the view, not from this field.
        this.titleOptionalHint = z;
        this.contextView.setTitleOptional(z);
    }

    @Override // BaseActionMode
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override // BaseActionMode
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }
}
