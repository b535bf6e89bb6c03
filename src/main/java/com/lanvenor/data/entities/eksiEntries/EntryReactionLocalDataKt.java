/*
 * Converts entry reactions between the domain form, which holds enum values, and the local stored
 * form. The stored form holds the operation type as its enum name and the operation input as its
 * value.
 */
package com.lanvenor.data.entities.eksiEntries;

import com.lanvenor.domain.entities.eksiEntries.EntryReactionLocalEntity;
import com.lanvenor.domain.entities.eksiEntries.enums.OperationInputEntity;
import com.lanvenor.domain.entities.eksiEntries.enums.OperationTypeEntity;

import java.util.List;

public final class EntryReactionLocalDataKt {

    public static final EntryReactionLocalData toEntryReactionLocalData(
        EntryReactionLocalEntity entryReactionLocalEntity
    ) {
        // The type is stored by name(), so renaming an OperationTypeEntity constant stops rows
        // stored under the old name from being read back.
        return new EntryReactionLocalData(
                entryReactionLocalEntity.getEntryId(),
                entryReactionLocalEntity.getOperationType().name(),
                entryReactionLocalEntity.getOperationInput().getValue()
        );
    }

    public static final EntryReactionLocalEntity toEntryReactionLocalEntity(
        EntryReactionLocalData entryReactionLocalData
    ) {
        // valueOf throws IllegalArgumentException when the stored type matches no constant; the
        // input goes back through the companion's fromInt.
        return new EntryReactionLocalEntity(
                entryReactionLocalData.getEntryId(),
                OperationTypeEntity.valueOf(
                    entryReactionLocalData.getOperationType()
                ),
                OperationInputEntity.Companion.fromInt(
                    entryReactionLocalData.getOperationInput()
                )
        );
    }

    public static final void addOrUpdateOrRemove(
        List<EntryReactionLocalData> list,
        EntryReactionLocalData entryReactionLocalData
    ) {

    }
}
