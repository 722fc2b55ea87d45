package unnamed;

import android.os.Bundle;

/** The builders of StringHelpers under the names some callers use, plus putSignal. */
public abstract class StringHelper extends StringHelpers {
    public static void appendDecoded(long key, StringBuilder builder, String value) {
        appendString(key, builder, value);
    }

    /** Returns everything the builder holds. */
    public static String finishDecoded(long key, StringBuilder builder) {
        return appendAndBuild(key, builder);
    }

    public static String finishDecodedWithInt(long key, StringBuilder builder, int value) {
        return appendIntAndBuild(key, builder, value);
    }

    /** Puts the device summary under key; a null provider throws NullPointerException. */
    public static void putSignal(DeviceInfoProvider provider, Bundle extras, String key) {
        provider.getClass();
        extras.putString(key, DeviceInfoProvider.getSummary());
    }
}
