/*
 * Callback interface receiving a SegmentHolder together with an int value.
 */
package app.core;

public interface ResultCallback2 {

    void onResult(SegmentHolder holder, int value);
}
