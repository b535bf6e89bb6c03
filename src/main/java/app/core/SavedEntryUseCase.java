package app.core;

/**
 * The entry writer's local store: what is being written, kept under the topic's title in Room's
 * saved_entry_table (SaveEntryCallable writes it, SavedEntryQuery reads and deletes it).
 */
public final class SavedEntryUseCase {
    public final GeneralResponseRepository repository;

    public SavedEntryUseCase(GeneralResponseRepository repository) {
        this.repository = repository;
    }
}
