/*
 * Holds a status badge's three flags and integer type and carries them between Android components
 * as a Parcelable; writeToParcel and the nested Creator must agree on field order, because the
 * parcel stores four untagged ints.
 */
package com.lanvenor.eksisozluk.entities.statusBadge;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusBadgeResponse implements Parcelable {

    /**
     * Parcelable requires this static field; Android looks it up to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<StatusBadgeResponse> CREATOR = new Creator();

    private boolean isVerified;

    private boolean isSubscriber;

    private boolean isClickable;

    private int type;

    /**
     * Defaults to a badge with every flag false and type 0.
     */
    public StatusBadgeResponse() {
        this(false, false, false, 0);
    }

    public StatusBadgeResponse(boolean isVerified, boolean isSubscriber, boolean isClickable, int type) {
        this.isVerified = isVerified;
        this.isSubscriber = isSubscriber;
        this.isClickable = isClickable;
        this.type = type;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public boolean isSubscriber() {
        return isSubscriber;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public void setSubscriber(boolean subscriber) {
        isSubscriber = subscriber;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are stored as the ints 1 or 0; verified=true, subscriber=false, clickable=true,
        // type=2 writes 1, 0, 1, 2.
        dest.writeInt(this.isVerified ? 1 : 0);
        dest.writeInt(this.isSubscriber ? 1 : 0);
        dest.writeInt(this.isClickable ? 1 : 0);
        dest.writeInt(this.type);
    }

    public static final class Creator implements Parcelable.Creator<StatusBadgeResponse> {
        @Override
        public StatusBadgeResponse createFromParcel(Parcel source) {
            // Reads in exactly the write order, since Java evaluates arguments left to right; any
            // nonzero int counts as true.
            return new StatusBadgeResponse(source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
                    source.readInt());
        }

        @Override
        public StatusBadgeResponse[] newArray(int size) {
            return new StatusBadgeResponse[size];
        }
    }
}
