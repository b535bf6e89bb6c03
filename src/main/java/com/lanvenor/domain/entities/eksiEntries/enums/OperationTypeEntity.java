package com.lanvenor.domain.entities.eksiEntries.enums;

import app.core.EnumEntriesList;

import kotlin.enums.a;

/**
 * No numeric codes, unlike OperationInputEntity; constants are known only by name and ordinal.
 */
public enum OperationTypeEntity {

    LIKE,

    FAV;

    OperationTypeEntity() {
    }

    private static final EnumEntriesList $ENTRIES;
    static {
        $ENTRIES = a.a(values());
    }

    public static EnumEntriesList getEntries() {
        return $ENTRIES;
    }
}
