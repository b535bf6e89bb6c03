package app.core;

/**
 * Receives the call together with either its response or the throwable that ended it.
 */
public interface ResultCallback {

    void onSuccess2(ApiCall call, ResponseWrapper response);

    void onFailure2(ApiCall call, Throwable throwable);

}
