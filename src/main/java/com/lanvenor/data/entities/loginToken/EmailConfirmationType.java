/*
 * Lists the confirmation kinds as Gson reads and writes them, with each constant bound to the
 * lowercase snake-case string in its annotation.
 */
package com.lanvenor.data.entities.loginToken;

import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum EmailConfirmationType {
    @SerializedName("register")
    REGISTER,
    @SerializedName("reset_password")
    RESET_PASSWORD,
    @SerializedName("verify_email")
    VERIFY_EMAIL,
    @SerializedName("change_email")
    CHANGE_EMAIL;

    /**
     * Built once from values() and then returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
