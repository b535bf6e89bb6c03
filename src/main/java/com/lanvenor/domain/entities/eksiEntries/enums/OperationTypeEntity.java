/*
 * Two plain constants, LIKE and FAV, carrying no data. getEntries returns a list of both, built
 * once when the class loads.
 */
package com.lanvenor.domain.entities.eksiEntries.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OperationTypeEntity {

    LIKE,

    FAV;

    OperationTypeEntity() {
    }

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
