/*
 * Adds observer to the dispatcher's list when the lifecycle reaches targetState and removes it
 * when the lifecycle falls back below. The dispatcher's onChangeCallback runs after each add or
 * remove. ON_DESTROY always hands removal to dispatcher.remove instead.
 */
package app.core;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StateDispatchObserver implements StateChangeObserver {
    public final StateDispatcher dispatcher;
    public final Lifecycle$State targetState;
    public final Dispatchable observer;

    public StateDispatchObserver(StateDispatcher dispatcher, Lifecycle$State state, Dispatchable dispatchable) {
        this.dispatcher = dispatcher;
        this.targetState = state;
        this.observer = dispatchable;
    }

    @Override
    public void onStateChanged(LifecycleSource source, Lifecycle$Event event) {
        StateDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        Lifecycle$Event.Companion.getClass();
        int ordinal = this.targetState.ordinal();
        Lifecycle$Event event2 = null;
        // Target ordinals 2, 3 and 4 map to ON_CREATE, ON_START and ON_RESUME, and any other
        // ordinal gives null, so no event adds the observer. For example, with ordinal 3, ON_START
        // adds it and ON_STOP removes it.
        Lifecycle$Event event3 = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : Lifecycle$Event.ON_RESUME : Lifecycle$Event.ON_START : Lifecycle$Event.ON_CREATE;
        Runnable runnable = dispatcher.onChangeCallback;
        CopyOnWriteArrayList copyOnWriteArrayList = dispatcher.dispatchables;
        Dispatchable dispatchable = this.observer;
        if (event == event3) {
            copyOnWriteArrayList.add(dispatchable);
            runnable.run();
        } else if (event == Lifecycle$Event.ON_DESTROY) {
            dispatcher.remove(dispatchable);
        } else {
            int ordinal2 = this.targetState.ordinal();
            Lifecycle$Event invoke = ordinal2 != 2 ? ordinal2 != 3 ? ordinal2 != 4 ? null : Lifecycle$Event.ON_PAUSE : Lifecycle$Event.ON_STOP : Lifecycle$Event.ON_DESTROY;
            if (event == invoke) {
                copyOnWriteArrayList.remove(dispatchable);
                runnable.run();
            }
        }
    }
}
