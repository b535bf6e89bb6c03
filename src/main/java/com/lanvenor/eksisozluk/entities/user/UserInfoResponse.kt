/*
 * Holds a user's profile data and lets it travel through an Android Parcel. writeToParcel writes
 * every field in declaration order, and Creator.createFromParcel reads the values back in exactly
 * that order, passing them positionally to the constructor. A Parcel stores no field names, so
 * both methods must change together whenever a field is added, removed or reordered. The
 * companion's CREATOR is the static field Android looks up to rebuild instances.
 */
package com.lanvenor.eksisozluk.entities.user

import android.os.Parcel
import android.os.Parcelable
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse

/**
 * Every property has a default, so an empty constructor call yields a usable object. The parameter
 * order matters because createFromParcel fills it positionally.
 */
data class UserInfoResponse(
    var cursePeriod: String? = "",
    var displayFacebookProfile: Boolean = false,
    var displayInstagramProfile: Boolean = false,
    var displayTwitterProfile: Boolean = false,
    var entryCounts: EntryCountsUserResponse = EntryCountsUserResponse(),
    var facebookProfileUrl: String = "",
    var facebookScreenName: String? = "",
    var hasAnyPendingInvitation: Boolean = false,
    var instagramProfileUrl: String? = "",
    var instagramScreenName: String? = "",
    var isBanned: Boolean = false,
    var isBlocked: Boolean = false,
    var isVerified: Boolean = false,
    var statusBadge: StatusBadgeResponse? = null,
    var isBuddy: Boolean = false,
    var isCaylak: Boolean = false,
    var isCorporate: Boolean = false,
    var isCursed: Boolean = false,
    var isDeactivated: Boolean = false,
    var isFollowed: Boolean = false,
    var isIndexTitlesBlocked: Boolean = false,
    var isMuted: Boolean = false,
    var isBlockedByAuthor: Boolean = false,
    var isBuddyCurrentUser: Boolean = false,
    var isKarmaShown: Boolean = false,
    var isSystem: Boolean = false,
    var karma: KarmaReponse = KarmaReponse(),
    var lastEntryDate: String = "",
    var note: String? = "",
    var recDate: String? = "",
    var remainingInvitation: Int = 0,
    var standingQueueNumber: Int = 0,
    var twitterScreenName: String? = "",
    var userIdentifier: UserIdentifierResponse = UserIdentifierResponse(),
): Parcelable {

    /**
     * Booleans go out as ints, nullable Strings go out directly, and the only nullable object,
     * statusBadge, gets a presence flag. Nested objects write their own fields inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cursePeriod)
        // Booleans become 1 or 0. The reader treats any nonzero value as true, so true round-trips
        // as 1 and then true.
        parcel.writeInt(if (displayFacebookProfile) 1 else 0)
        parcel.writeInt(if (displayInstagramProfile) 1 else 0)
        parcel.writeInt(if (displayTwitterProfile) 1 else 0)
        // entryCounts is non-null, so it is written without a presence flag. Its bytes sit between
        // the three display flags and facebookProfileUrl.
        entryCounts.writeToParcel(parcel, flags)
        parcel.writeString(facebookProfileUrl)
        parcel.writeString(facebookScreenName)
        parcel.writeInt(if (hasAnyPendingInvitation) 1 else 0)
        parcel.writeString(instagramProfileUrl)
        parcel.writeString(instagramScreenName)
        parcel.writeInt(if (isBanned) 1 else 0)
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isVerified) 1 else 0)

        // The 0/1 marker tells the reader whether to call StatusBadgeResponse.CREATOR. Without it,
        // a null badge would leave the reader parsing the following boolean ints as badge fields.
        if (statusBadge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The badge's fields follow immediately after the marker value 1.
            statusBadge!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isBuddy) 1 else 0)
        parcel.writeInt(if (isCaylak) 1 else 0)
        parcel.writeInt(if (isCorporate) 1 else 0)
        parcel.writeInt(if (isCursed) 1 else 0)
        parcel.writeInt(if (isDeactivated) 1 else 0)
        parcel.writeInt(if (isFollowed) 1 else 0)
        parcel.writeInt(if (isIndexTitlesBlocked) 1 else 0)
        parcel.writeInt(if (isMuted) 1 else 0)
        parcel.writeInt(if (isBlockedByAuthor) 1 else 0)
        parcel.writeInt(if (isBuddyCurrentUser) 1 else 0)
        parcel.writeInt(if (isKarmaShown) 1 else 0)
        parcel.writeInt(if (isSystem) 1 else 0)
        // karma writes its own fields inline here, after the twelve status booleans.
        karma.writeToParcel(parcel, flags)
        parcel.writeString(lastEntryDate)
        parcel.writeString(note)
        parcel.writeString(recDate)
        // Ints are written as-is. Zero, which is also the default, is preserved.
        parcel.writeInt(remainingInvitation)
        parcel.writeInt(standingQueueNumber)
        parcel.writeString(twitterScreenName)
        // userIdentifier is the last block. Any trailing data would have to be added after it on
        // both sides.
        userIdentifier.writeToParcel(parcel, flags)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Rebuilds a UserInfoResponse from a Parcel filled by writeToParcel.
     */
    class Creator : Parcelable.Creator<UserInfoResponse> {
        /**
         * Non-null String fields fall back to an empty string when readString returns null, since
         * the constructor rejects null there.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoResponse = UserInfoResponse(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            EntryCountsUserResponse.CREATOR.createFromParcel(parcel),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            // status badge is preceded by a presence flag
            if (parcel.readInt() == 0) null else StatusBadgeResponse.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            KarmaReponse.CREATOR.createFromParcel(parcel),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            UserIdentifierResponse.CREATOR.createFromParcel(parcel),
        )

        /**
         * Array slots start as null, as Parcelable.Creator allows.
         */
        override fun newArray(size: Int): Array<UserInfoResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoResponse> = Creator()
    }
}
