package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When calls of one connection are logged: enabled at all, with timing, only for the request codes
 * in allowedCodes or else for all but deniedCodes (null for no list), and at most maxCount times.
 */
public final class RetryConfig implements Parcelable {
    public final int version;
    public final int batchPeriod;
    public final int maxCount;
    public final boolean enabled;
    public final boolean timingEnabled;
    public int[] allowedCodes;
    public int[] deniedCodes;

    public RetryConfig(int version, int batchPeriod, int maxCount, boolean enabled, boolean timingEnabled) {
        this.version = version;
        this.batchPeriod = batchPeriod;
        this.maxCount = maxCount;
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Sent as the connection info of a resolved service, field by field. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeInt(batchPeriod);
        out.writeInt(maxCount);
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(timingEnabled ? 1 : 0);
        out.writeIntArray(allowedCodes);
        out.writeIntArray(deniedCodes);
    }
}
