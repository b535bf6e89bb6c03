/*
 * Lifecycle callbacks for start, stop, pause, resume and destroy, each given the Transition2
 * owner.
 */
package app.core;

public interface ListenerSet {

    void onStart(Transition2 owner);

    void onStop(Transition2 owner);

    void onPause(Transition2 owner);

    void onResume(Transition2 owner);

    void onDestroy(Transition2 owner);
}
