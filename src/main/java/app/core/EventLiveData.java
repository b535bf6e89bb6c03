package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set reaches one observer once, and a screen that
 * subscribes again does not see it a second time.
 */
public class EventLiveData extends MutableLiveData<Object> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Object> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(Object value) {
        pending.set(true);
        super.setValue(value);
    }

    /** observe under the name the event callers use. */
    public void observeEvent(LifecycleOwner owner, Observer<? super Object> observer) {
        observe(owner, observer);
    }

    /** Hands the event to the main thread, where setValue marks it pending. */
    public void postEvent(Object value) {
        postValue(value);
    }
}
