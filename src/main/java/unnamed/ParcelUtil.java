package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the arguments of binder calls. A parcelable travels as an int flag (0 for
 * null, 1 otherwise) followed by its fields; an interface travels as its binder. The many names
 * of each operation are those its callers use.
 */
public final class ParcelUtil {
    /** Class loader used to unparcel list elements and values. */
    public static final ClassLoader classLoader = ParcelUtil.class.getClassLoader();
    public static final ClassLoader CLASS_LOADER = classLoader;

    private ParcelUtil() {
    }

    /** Rejects a call whose arguments were not all read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int avail = parcel.dataAvail();
        if (avail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + avail);
        }
    }

    public static void checkEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkNoDataLeft(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void finishRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void ensureConsumed(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkDataEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void skipHeader(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceInterface(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkDataPosition(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void ensureFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceDataPosition(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkHeader(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkRemaining(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkNoExtra(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkNoDataAvail(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    /** Reads a parcelable written by {@link #writeParcelable}, or null. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** Writes a parcelable after its null flag. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /** Writes a parcelable reply; the reply flag marks it as a return value. */
    public static void writeReturnParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    public static void write(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeBundle(Parcel parcel, Bundle value) {
        writeParcelable(parcel, value);
    }

    /** Writes an interface (or a bare binder) as its binder; null stays null. */
    public static void writeStrongInterface(Parcel parcel, Object value) {
        IBinder binder;
        if (value == null) {
            binder = null;
        } else if (value instanceof IInterface) {
            binder = ((IInterface) value).asBinder();
        } else {
            binder = (IBinder) value;
        }
        parcel.writeStrongBinder(binder);
    }

    public static void writeInterface(Parcel parcel, Object value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeBinder(Parcel parcel, Object value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeWrapper(Parcel parcel, Object value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeCallback(Parcel parcel, Object value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeSession(Parcel parcel, Object value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeTypedValue(Parcel parcel, Object value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeValue(Parcel parcel, Object value) {
        writeStrongInterface(parcel, value);
    }
}
