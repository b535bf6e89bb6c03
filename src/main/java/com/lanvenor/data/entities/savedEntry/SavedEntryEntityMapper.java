/*
 * Maps a saved entry's data object to its domain entity by copying the title and content.
 */
package com.lanvenor.data.entities.savedEntry;

import com.lanvenor.domain.entities.savedEntry.SavedEntryEntity;

public final class SavedEntryEntityMapper {
    public final SavedEntryEntity mapToEntity(SavedEntryData savedEntryData) {
        return new SavedEntryEntity(savedEntryData.getTitle(), savedEntryData.getContent());
    }
}
