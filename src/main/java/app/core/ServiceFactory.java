package app.core;

import android.app.Application;
import android.content.Context;

import com.lanvenor.data.repository.offline.databases.debe.OfflineDebeDatabase;
import com.lanvenor.data.repository.offline.databases.entry.OfflineEntryDatabase;
import com.lanvenor.data.repository.offline.databases.entryOperation.OfflineEntryReactionDatabase;
import com.lanvenor.data.repository.writeEntry.savedEntry.SavedEntryDatabase;

import java.util.HashMap;

/**
 * Each index builds a different app-level object. Any index other than 0 to 6 yields an
 * ApplicationWrapper.
 */
public final class ServiceFactory implements InstanceSource {
    public final int index;
    public final AppInstanceProvider source;

    /**
     * owner is not stored or used.
     */
    public ServiceFactory(Object owner, AppInstanceProvider source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                Application app = (Application) this.source.instance;
                return new ContextHolder(app);
            }
            case 1: {
                // Only this case reads through source.get() rather than the instance field.
                Context raw = (Context) this.source.get();
                // Mode 0 is Context.MODE_PRIVATE.
                return raw.getSharedPreferences("EksiSozlukPrefKey", 0);
            }
            case 2: {
                Application app = (Application) this.source.instance;
                PushListenerState component = new PushListenerState();
                component.application = app;
                HashMap registry = new HashMap();
                component.registry = registry;
                component.state = new MutableViewState(0);
                // Starts with an empty key and a fresh registry, so the clear below leaves it
                // empty.
                component.currentKey = "";
                registry.clear();
                return component;
            }
            case 3: {
                Application app = (Application) this.source.instance;
                DbBuilder builder =
                        PathUtils.databaseBuilder(app, "offlineDebe", OfflineDebeDatabase.class);
                builder.requireMigration = false;
                // The three offline databases set both flags: no migration is required and a
                // destructive fallback is allowed.
                builder.destructiveFallback = true;
                return (OfflineDebeDatabase) builder.build();
            }
            case 4: {
                Application app = (Application) this.source.instance;
                DbBuilder builder =
                        PathUtils.databaseBuilder(app, "offlineEntry", OfflineEntryDatabase.class);
                builder.requireMigration = false;
                builder.destructiveFallback = true;
                return (OfflineEntryDatabase) builder.build();
            }
            case 5: {
                Application app = (Application) this.source.instance;
                DbBuilder builder =
                        PathUtils.databaseBuilder(app, "offlineEntryReaction",
                                OfflineEntryReactionDatabase.class);
                builder.requireMigration = false;
                builder.destructiveFallback = true;
                return (OfflineEntryReactionDatabase) builder.build();
            }
            case 6:
                // savedEntry leaves the builder flags at their defaults, unlike the three offline
                // databases.
                return (SavedEntryDatabase) PathUtils
                        .databaseBuilder((Application) this.source.instance, "savedEntry", SavedEntryDatabase.class)
                        .build();
            default: {
                Application app = (Application) this.source.instance;
                return new ApplicationWrapper(app);
            }
        }
    }
}
