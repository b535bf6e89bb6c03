/*
 * DateValidator is Parcelable, so writeToParcel writes the two bounds start then end, and CREATOR
 * reads them back in that order.
 */
package com.lanvenor.eksisozluk.helper.generalHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

/** Lets the date picker select only the days from start to end (epoch milliseconds, both included). */
public final class RangeValidator implements CalendarConstraints.DateValidator {
    public static final Parcelable.Creator<RangeValidator> CREATOR = new Parcelable.Creator<RangeValidator>() {
        @Override
        public RangeValidator createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readLong becomes start.
            return new RangeValidator(source.readLong(), source.readLong());
        }

        @Override
        public RangeValidator[] newArray(int size) {
            return new RangeValidator[size];
        }
    };

    public final long start;
    public final long end;

    public RangeValidator(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean isValid(long date) {
        // With start 100 and end 200, both 100 and 200 pass and 201 fails; if start exceeds end,
        // no date passes.
        return date >= start && date <= end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(end);
    }
}
