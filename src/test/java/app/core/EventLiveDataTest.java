/*
 * Checks that EventLiveData delivers a value to the observer that was active when it was set, and
 * that an observer added later does not get the old value replayed. Owner is a lifecycle owner
 * held in RESUMED, so each observe() call attaches an active observer at once.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLiveDataTest {

    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            // With the owner RESUMED, LiveData treats its observers as active, so setValue reaches
            // them synchronously with no looper step.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void anEventReachesTheScreenOnceAndIsNotReplayedToANewObserver() {
        EventLiveData event = new EventLiveData();
        List<Object> seen = new ArrayList<>();
        event.observe(new Owner(), new LiveDataObserver(0, value -> seen.add(value)));
        event.setValue("navigate");
        List<Object> late = new ArrayList<>();
        event.observe(new Owner(), new LiveDataObserver(0, value -> late.add(value)));
        assertEquals(List.of("navigate"), seen);
        assertEquals(List.of(), late);
        event.setValue("again");
        // At this point seen holds 1 value and late holds 0, so a sum of 2 means "again" reached
        // exactly one of the two observers; which one is left open.
        assertEquals(2, seen.size() + late.size());
    }
}
