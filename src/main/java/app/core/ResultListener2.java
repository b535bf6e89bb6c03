/*
 * Callback that receives a string result together with a flag that tells success from failure.
 */
package app.core;

public interface ResultListener2 {
    void onResult(String data, boolean success);
}
