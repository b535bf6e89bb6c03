package app.core;

import android.content.Context;
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository;
import io.reactivex.disposables.CompositeDisposable;

public final class ScreenDependencies {

    public final CompositeDisposable cache;

    public final SessionManager store;

    public final Context context;

    public final OfflineEntryRepository config;

    public ScreenDependencies(SessionManager store, Context context, OfflineEntryRepository config) {
        this.store = store;
        this.context = context;
        this.config = config;
        // Each instance builds its own CompositeDisposable; it is never taken from the caller.
        this.cache = new CompositeDisposable();
    }
}
