/*
 * Callbacks for one stream: the subscription with a ViewStateEvent, each item, an error, or
 * completion.
 */
package app.core;

public interface ResultObserver {
    void onNext(Object v);

    void onError(Throwable t);

    void onSubscribe(ViewStateEvent d);

    void onComplete();
}
