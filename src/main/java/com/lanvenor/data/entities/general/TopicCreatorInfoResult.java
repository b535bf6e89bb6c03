package com.lanvenor.data.entities.general;

import app.core.EnumEntriesList;
import app.core.NamedAlias;

import kotlin.enums.a;

/**
 * Each constant carries a PascalCase alias that differs from its Java name.
 */
public enum TopicCreatorInfoResult {
    @NamedAlias("Success")
    SUCCESS,
    @NamedAlias("DeletedAccountTitle")
    DELETED_ACCOUNT_TITLE,
    @NamedAlias("BannedAccountTitle")
    BANNED_ACCOUNT_TITLE,
    @NamedAlias("SystemOrModeratorTitle")
    SYSTEM_OR_MODERATOR_TITLE,
    @NamedAlias("MovedTitle")
    MOVED_TITLE,
    @NamedAlias("NotFound")
    NOT_FOUND;

    private static final EnumEntriesList $ENTRIES;

    static {
        // The entries are built once from values(), so they follow declaration order, and
        // reordering constants changes them.
        TopicCreatorInfoResult[] enums = TopicCreatorInfoResult.values();
        $ENTRIES = a.a(enums);
    }

    public static EnumEntriesList getEntries() {
        return $ENTRIES;
    }
}
