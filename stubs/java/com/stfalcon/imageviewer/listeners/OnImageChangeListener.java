/*
 * Stand-in for StfalconImageViewer (not served by any registry): called members only.
 */
package com.stfalcon.imageviewer.listeners;

/** Told the position of the image that became the shown one. */
public interface OnImageChangeListener {
    void onImageChange(int position);
}
