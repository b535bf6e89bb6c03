package app.core;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;

public final class ScreenDependencies {

    public final CompositeDisposable cache;

    public final SessionManager store;

    public final Context context;

    public final ScreenConfig config;

    public ScreenDependencies(SessionManager store, Context context, ScreenConfig config) {
        this.store = store;
        this.context = context;
        this.config = config;
        // Each instance builds its own CompositeDisposable; it is never taken from the caller.
        this.cache = new CompositeDisposable();
    }
}
