/*
 * Stand-in for StfalconImageViewer (not served by any registry): called members only.
 */
package com.stfalcon.imageviewer.listeners;

/** Told when the viewer closes. */
public interface OnDismissListener {
    void onDismiss();
}
