package app.core;

/**
 * Outcome callback with onSuccess and onFailure, neither of which carries any data.
 */
public interface ResultListener3 {
    void onFailure();

    void onSuccess();
}
