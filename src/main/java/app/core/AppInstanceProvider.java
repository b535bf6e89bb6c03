package app.core;

import javax.inject.Provider;

/** Provides the one instance it was made with (the Application, in the graph). */
public final class AppInstanceProvider implements Provider<Object> {
    public final Object instance;

    public AppInstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
