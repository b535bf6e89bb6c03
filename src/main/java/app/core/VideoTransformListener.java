/*
 * Callback interface with one method taking two float scales, X then Y.
 */
package app.core;

public interface VideoTransformListener {
    void onVideoTransformed(float scaleX, float scaleY);
}
