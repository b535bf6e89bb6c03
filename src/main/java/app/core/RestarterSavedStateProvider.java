/*
 * Saved-state provider with two modes, chosen by the constructor and recorded in providerId. Mode
 * 0 wraps an Owner. Mode 1 keeps a LinkedHashSet of class names and registers itself under the
 * restarter key. saveState branches on providerId.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RestarterSavedStateProvider implements StateProvider {

    public final Object providerClass;
    public final int providerId;

    public RestarterSavedStateProvider(Owner owner)
    {
        providerClass = owner;
        providerId = 0;

    }
        public RestarterSavedStateProvider(StateRegistry registry)
    {
        providerClass = new LinkedHashSet<String>();
        providerId = 1;
        registry.register("androidx.savedstate.Restarter", this);
    }


    @Override
    public final Bundle saveState() {
        switch (providerId) {
            case 0 :
                // Mode 0 calls getOwnerState and returns a new Bundle with nothing added to it.
                Bundle bundle = new Bundle();
                Owner owner = (Owner) providerClass;
                owner.getOwnerState();
                return bundle;
            default:
            Bundle bundle1 = new Bundle();
        // The LinkedHashSet keeps insertion order without duplicates, so the list keeps that
        // order.
        bundle1.putStringArrayList("classes_to_restore",
                new ArrayList<>(((LinkedHashSet<String>) providerClass)));
        return bundle1;
        }
    }
}
