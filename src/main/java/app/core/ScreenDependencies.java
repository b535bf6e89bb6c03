package app.core;

import android.content.Context;
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository;
import com.lanvenor.eksisozluk.helper.offlineHelper.ControlAndUpdateNoop;
import com.lanvenor.eksisozluk.helper.offlineHelper.ControlAndUpdateOfflineDebe;
import com.lanvenor.eksisozluk.helper.offlineHelper.ControlAndUpdateOnError;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** The daily download of the debe list for reading offline (helper/offlineHelper's steps run on it). */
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

    /**
     * Fetches the day's debe list into Room; once items are stored, ControlAndUpdateOfflineDebe
     * stamps the day, drops the rows of earlier days and syncs the lists from that day on.
     */
    public final void controlAndUpdateOfflineDebe() {
        ControlAndUpdateOfflineDebe update = new ControlAndUpdateOfflineDebe(this);
        cache.add(config.getOfflineDebe().subscribeOn(Schedulers.io())
                .subscribe(update::invoke, ControlAndUpdateOnError.INSTANCE::invoke, () -> ControlAndUpdateNoop.INSTANCE.invoke(null)));
    }
}
