/*
 * Callback that receives a single ResultObject through onResult.
 */
package app.core;

public interface ResultListener {
    void onResult(ResultObject result);
}
