/*
 * Observer wrapper that hands the LiveData and consumer to its superclass and always reports
 * itself active.
 */
package app.core;

public final class ActiveStateLoader extends LiveObserverWrapper {
    @Override
    public final boolean shouldBeActive() {
        return true;
    }

    public ActiveStateLoader(androidx.lifecycle.MutableLiveData cVar, Consumer consumer) {
        super(cVar, consumer);
    }
}
