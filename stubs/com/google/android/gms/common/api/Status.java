// Stand-in for the Play services SDK class, which no reachable registry serves: the result status
// of an API call. f is the status code, i the connection result it came from, if any.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SourceRef;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            int code = source.readInt();
            String message = source.readString();
            PendingIntent resolution = source.readParcelable(PendingIntent.class.getClassLoader());
            return new Status(code, message, resolution, null);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int f;
    public final String g;
    public final PendingIntent h;
    public final SourceRef i;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, SourceRef connectionResult) {
        this.f = statusCode;
        this.g = statusMessage;
        this.h = resolution;
        this.i = connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(f);
        dest.writeString(g);
        dest.writeParcelable(h, flags);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + f + ", resolution=" + h + ", message=" + g + "}";
    }
}
