/*
 * Callback that takes a TaskHandle on start, an Object value on success, and a Throwable on error.
 */
package app.core;

public interface ResultCallback3 {

    void onStart(TaskHandle disposable);

    void onSuccess(Object value);

    void onError(Throwable throwable);
}
