/*
 * Dagger factory that builds one app object from the Application provider, chosen by the index
 * given at construction. The choices are a context holder, the shared preferences, a push listener
 * state, four Room databases or an application wrapper. Nothing is cached here: each get call asks
 * the provider again and builds its result anew.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanvenor.data.repository.offline.databases.debe.OfflineDebeDatabase;
import com.lanvenor.data.repository.offline.databases.entry.OfflineEntryDatabase;
import com.lanvenor.data.repository.offline.databases.entryOperation.OfflineEntryReactionDatabase;
import com.lanvenor.data.repository.writeEntry.savedEntry.SavedEntryDatabase;

import java.util.HashMap;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<Object> {
    /**
     * Selects the branch of get: 0 to 6 each pick one object, and any other value gives the
     * ApplicationWrapper.
     */
    public final int index;
    public final Provider<Application> source;

    public ServiceFactory(Object owner, Provider<Application> source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                Application app = this.source.get();
                return new ContextHolder(app);
            }
            case 1: {
                Context raw = (Context) this.source.get();
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this
                // app.
                return raw.getSharedPreferences("EksiSozlukPrefKey", 0);
            }
            case 2: {
                Application app = this.source.get();
                // Its fields are filled in one by one after construction: the application, a fresh
                // registry map, a new view state and the current key.
                PushListenerState component = new PushListenerState();
                component.application = app;
                HashMap registry = new HashMap();
                component.registry = registry;
                component.state = new MutableViewState(0);
                component.currentKey = "";
                registry.clear();
                return component;
            }
            case 3: {
                Application app = this.source.get();
                RoomDatabase.Builder builder =
                        Room.databaseBuilder(app, OfflineDebeDatabase.class, "offlineDebe");
                // The three offline databases need no migration: an old schema is dropped and made
                // anew.
                builder.fallbackToDestructiveMigration();
                // build does not open the database yet; Room opens it on first access.
                return (OfflineDebeDatabase) builder.build();
            }
            case 4: {
                Application app = this.source.get();
                RoomDatabase.Builder builder =
                        Room.databaseBuilder(app, OfflineEntryDatabase.class, "offlineEntry");
                builder.fallbackToDestructiveMigration();
                return (OfflineEntryDatabase) builder.build();
            }
            case 5: {
                Application app = this.source.get();
                RoomDatabase.Builder builder =
                        Room.databaseBuilder(app, OfflineEntryReactionDatabase.class,
                                "offlineEntryReaction");
                builder.fallbackToDestructiveMigration();
                return (OfflineEntryReactionDatabase) builder.build();
            }
            case 6:
                // savedEntry keeps the builder's defaults (a migration is required), unlike the three
                // offline databases.
                return (SavedEntryDatabase) Room
                        .databaseBuilder(this.source.get(), SavedEntryDatabase.class, "savedEntry")
                        .build();
            // Every index outside 0 to 6, negative ones included, ends here.
            default: {
                Application app = this.source.get();
                return new ApplicationWrapper(app);
            }
        }
    }
}
