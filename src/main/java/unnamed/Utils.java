package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The helpers of StringDecoder, under the name some files use, plus a few of their own. */
public class Utils extends StringDecoder {
    /** Lower-case hex of the bytes; null stays null. */
    public static String hashToString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    public static void putStringIf(Bundle bundle, String key, String value, boolean condition) {
        if (condition) {
            bundle.putString(key, value);
        }
    }

    public static void putStringIfNotNull(String key, String value, Bundle bundle) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    /**
     * Writes field id as a count then each element, a null one as 0 and any other as its size in
     * the place of the non-zero int that marks it present, then its fields, so a typed-array reader
     * takes it as it takes any present element. A null array writes nothing.
     */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
                continue;
            }
            int sizePosition = parcel.dataPosition();
            parcel.writeInt(1);
            int begin = parcel.dataPosition();
            value.writeToParcel(parcel, flags);
            int end = parcel.dataPosition();
            parcel.setDataPosition(sizePosition);
            parcel.writeInt(end - begin);
            parcel.setDataPosition(end);
        }
        finishHeader(parcel, start);
    }
}
