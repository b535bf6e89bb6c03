package app.core;

import android.app.Application;
import android.content.Context;

import com.lanvenor.data.repository.offline.databases.debe.OfflineDebeDatabase;
import com.lanvenor.data.repository.offline.databases.entry.OfflineEntryDatabase;
import com.lanvenor.data.repository.offline.databases.entryOperation.OfflineEntryReactionDatabase;
import com.lanvenor.data.repository.writeEntry.savedEntry.SavedEntryDatabase;

import java.util.HashMap;

import javax.inject.Provider;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Each index builds a different app-level object. Any index other than 0 to 6 yields the
 * Application itself.
 */
public final class ServiceFactory implements Provider<Object> {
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
                RoomDatabase.Builder<OfflineDebeDatabase> builder =
                        Room.databaseBuilder(app, OfflineDebeDatabase.class, "offlineDebe");
                // The three offline databases require no migration: a destructive fallback is
                // allowed.
                builder.fallbackToDestructiveMigration();
                return (OfflineDebeDatabase) builder.build();
            }
            case 4: {
                Application app = (Application) this.source.instance;
                RoomDatabase.Builder<OfflineEntryDatabase> builder =
                        Room.databaseBuilder(app, OfflineEntryDatabase.class, "offlineEntry");
                builder.fallbackToDestructiveMigration();
                return (OfflineEntryDatabase) builder.build();
            }
            case 5: {
                Application app = (Application) this.source.instance;
                RoomDatabase.Builder<OfflineEntryReactionDatabase> builder =
                        Room.databaseBuilder(app, OfflineEntryReactionDatabase.class,
                                "offlineEntryReaction");
                builder.fallbackToDestructiveMigration();
                return (OfflineEntryReactionDatabase) builder.build();
            }
            case 6:
                // savedEntry leaves the builder flags at their defaults, unlike the three offline
                // databases.
                return (SavedEntryDatabase) Room
                        .databaseBuilder((Application) this.source.instance, SavedEntryDatabase.class, "savedEntry")
                        .build();
            default: {
                Application app = (Application) this.source.instance;
                return app;
            }
        }
    }
}
