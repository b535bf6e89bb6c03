/*
 * Callback interface with a single method that receives a long time value.
 */
package app.core;

public interface TimeListener {
    void onTime(long time);
}
