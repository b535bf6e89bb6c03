/*
 * Lists the result codes a topic-creator lookup can return. Gson matches each serialized name to
 * its constant. The static block builds the Kotlin entries list once, when the class loads.
 */
package com.lanvenor.data.entities.general;

import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum TopicCreatorInfoResult {
    /**
     * Each SerializedName must match the response text exactly, including case, or Gson will not
     * map the value to this constant.
     */
    @SerializedName("Success")
    SUCCESS,
    @SerializedName("DeletedAccountTitle")
    DELETED_ACCOUNT_TITLE,
    @SerializedName("BannedAccountTitle")
    BANNED_ACCOUNT_TITLE,
    @SerializedName("SystemOrModeratorTitle")
    SYSTEM_OR_MODERATOR_TITLE,
    @SerializedName("MovedTitle")
    MOVED_TITLE,
    @SerializedName("NotFound")
    NOT_FOUND;

    private static final EnumEntries $ENTRIES;

    static {
        TopicCreatorInfoResult[] enums = TopicCreatorInfoResult.values();
        $ENTRIES = EnumEntriesKt.enumEntries(enums);
    }

    /**
     * Returns the same cached list on every call, with the constants in declaration order.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
