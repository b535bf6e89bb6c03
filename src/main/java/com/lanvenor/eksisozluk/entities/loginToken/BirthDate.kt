/*
 * Carries a birth date as year, month, day, a string value and a legality flag, and implements
 * Parcelable so it can be passed through a Parcel.
 */
package com.lanvenor.eksisozluk.entities.loginToken

import android.os.Parcel
import android.os.Parcelable

data class BirthDate(var year:Int,var month:Int,var day:Int,var value:String,var isLegal:Boolean = true) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<BirthDate> {
        override fun createFromParcel(parcel: Parcel): BirthDate {
            // Reads the fields in the same order writeToParcel writes them; a null string becomes
            // empty.
            return BirthDate(
                parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()?:"",
            parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BirthDate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
        parcel.writeString(value)
        // The Boolean is stored as 1 or 0; createFromParcel maps any nonzero value back to true.
        parcel.writeInt(if (isLegal) 1 else 0)
    }
}
