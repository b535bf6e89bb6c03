/*
 * Callback that receives one untyped result object, which implementers cast themselves.
 */
package app.core;

public interface ActivityResultListener {
    void onActivityResult(Object obj);
}
