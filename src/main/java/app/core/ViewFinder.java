package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup the bindings call with the id first: ViewBindings.findChildViewById.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
