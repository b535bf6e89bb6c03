/*
 * Holds a user's profile (two badge lists, follower and following counts, picture, biography,
 * nested user info and an optional pinned entry) and carries it across Android Parcels.
 * writeToParcel writes every field in one fixed order, and Creator.createFromParcel reads them
 * back in that same order, so the two must change together or every later field is misread. Nested
 * types are written with their own writeToParcel and rebuilt through their CREATOR.
 */
package com.lanvenor.eksisozluk.entities.user

import android.os.Parcel
import android.os.Parcelable
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse
import com.lanvenor.eksisozluk.entities.user.badges.BadgePropertyResponse

data class UserProperityResponse(
    var badges: List<UserBadgeResponse> = listOf(),
    var imageBadges: List<BadgePropertyResponse> = listOf(),
    var followerCount: Int = 0,
    var followingsCount: Int = 0,
    var hasEntryUsedOnSeyler: Boolean = false,
    var picture: String? = "",
    var biograpyh: String? = "",
    var userInfo: UserInfoResponse = UserInfoResponse(),
    var pinnedEntry: EksiEntriesResponse? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes before the items so the reader knows how many to rebuild; two badges
        // write 2, then both badges.
        parcel.writeInt(badges.size)
        badges.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(imageBadges.size)
        imageBadges.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(followerCount)
        parcel.writeInt(followingsCount)
        // Stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (hasEntryUsedOnSeyler) 1 else 0)
        // writeString accepts null and readString returns it, so picture and biograpyh can come
        // back as null.
        parcel.writeString(picture)
        parcel.writeString(biograpyh)
        // userInfo is non-nullable, so it is written with no presence flag.
        userInfo.writeToParcel(parcel, flags)
        // A leading flag marks whether a pinned entry follows
        pinnedEntry?.let { entry ->
            parcel.writeInt(1)
            entry.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

    class Creator : Parcelable.Creator<UserProperityResponse> {
        override fun createFromParcel(parcel: Parcel): UserProperityResponse {
            return UserProperityResponse(
                parcel.readInt().let { size -> MutableList<UserBadgeResponse>(size) { UserBadgeResponse.CREATOR.createFromParcel(parcel) } },
                parcel.readInt().let { size -> MutableList<BadgePropertyResponse>(size) { BadgePropertyResponse.CREATOR.createFromParcel(parcel) } },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                UserInfoResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EksiEntriesResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserProperityResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProperityResponse> = Creator()
    }
}
