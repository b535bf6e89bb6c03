/*
 * Acts as lifecycle, saved-state and ViewModel-store owner on behalf of a Fragment. The lifecycle
 * registry and saved-state controller are created together, lazily, in ensureLifecycleRegistry,
 * which every getter calls first, so both exist from the first access. handleLifecycleEvent skips
 * that check, so one of the getters or ensureLifecycleRegistry must have run before it is called.
 * ViewModel creation extras are rebuilt on each request from the fragment's context and arguments.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle$Event;

public final class FragmentLifecycleOwner implements ViewModelCreationExtrasProvider, SavedStateRegistryOwner, LifecycleOwner {
    public final Fragment fragment;
    public androidx.lifecycle.b lifecycleRegistry = null;
    public SavedStateRegistryController savedStateController = null;
    public final ViewModelStore viewModelStore;

    public FragmentLifecycleOwner(Fragment fragment, ViewModelStore viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    public final void handleLifecycleEvent(Lifecycle$Event event) {
        this.lifecycleRegistry.e(event);
    }

    public final void ensureLifecycleRegistry() {
        // The null check makes this idempotent, so the registry and controller are built once
        // however many getters run.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new androidx.lifecycle.b(this);
            // The registry is assigned before the controller is built and attached, so any call
            // back into getLifecycle during attach finds it non-null and does not build a second
            // one.
            SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController(this);
            this.savedStateController = savedStateRegistryController;
            savedStateRegistryController.performAttach();
            androidx.lifecycle.a.b(this);
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        Application application;
        Fragment fragment = this.fragment;
        Context appContext = fragment.requireContext().getApplicationContext();
        // Walks base contexts starting from the application context until an Application is found,
        // and stops with null at the first context that is not a ContextWrapper.
        while (true) {
            if (!(appContext instanceof ContextWrapper)) {
                application = null;
                break;
            }
            if (appContext instanceof Application) {
                application = (Application) appContext;
                break;
            }
            appContext = ((ContextWrapper) appContext).getBaseContext();
        }
        // Extras start empty; the application entry is added only when one was found, and the
        // arguments entry only when the fragment has arguments.
        MutableCreationExtras extras = new MutableCreationExtras(0);
        if (application != null) {
            extras.set(NavDeepLinkBuilder.APPLICATION_KEY, application);
        }
        extras.set(androidx.lifecycle.a.a, this);
        extras.set(androidx.lifecycle.a.b, this);
        if (fragment.getArguments() != null) {
            extras.set(androidx.lifecycle.a.c, fragment.getArguments());
        }
        return extras;
    }

    @Override
    public final Lifecycle getLifecycle() {
        ensureLifecycleRegistry();
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        ensureLifecycleRegistry();
        return this.savedStateController.savedStateRegistry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        ensureLifecycleRegistry();
        return this.viewModelStore;
    }
}
