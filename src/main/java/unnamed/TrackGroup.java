package unnamed;

import java.util.Arrays;

/**
 * A non-empty group of formats. Equality and the hash use only id and formats.
 */
public final class TrackGroup {

    public final String id;

    public final Config2[] formats;

    public final int length;

    public final int type;

    public int cachedHashCode;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public TrackGroup(String str, Config2... config2Arr) {
        int length = config2Arr.length;
        // An empty array is rejected, because the rest of the constructor reads element 0.
        ParcelUtils.checkArgumentTrue(length > 0);
        this.id = str;
        this.formats = config2Arr;
        this.length = length;
        int trackType = ContentType.getTrackType(config2Arr[0].mimeType);
        // The sample MIME type decides the type. The container MIME type is used only when the
        // first gives -1.
        this.type = trackType == -1 ? ContentType.getTrackType(config2Arr[0].containerMimeType) : trackType;
        String str2 = config2Arr[0].language;
        // A null language, or one equal to the first decoded string, is replaced by a second
        // decoded value, so those cases compare equal.
        str2 = (str2 == null || str2.equals(StringDecoder.decode(-416835166009397L))) ? StringDecoder.decode(-416852345878581L) : str2;
        // Bit 16384 is ORed into both sides, so formats that differ only in that bit still match.
        int i = config2Arr[0].roleFlags | 16384;
        for (int i2 = 1; i2 < config2Arr.length; i2++) {
            String str3 = config2Arr[i2].language;
            if (str3 == null || str3.equals(StringDecoder.decode(-416835166009397L))) {
                str3 = StringDecoder.decode(-416852345878581L);
            }
            // At the first language or role mismatch it logs and stops checking. The fields are
            // already set, and nothing is thrown.
            if (!str2.equals(str3)) {
                logMismatch(StringDecoder.decode(-416856640845877L), config2Arr[0].language, config2Arr[i2].language, i2);
                return;
            } else if (i != (config2Arr[i2].roleFlags | 16384)) {
                logMismatch(StringDecoder.decode(-416899590518837L), Integer.toBinaryString(config2Arr[0].roleFlags), Integer.toBinaryString(config2Arr[i2].roleFlags), i2);
                return;
            }
        }
    }

    public static void logMismatch(String str, String str2, String str3, int i) {
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-416946835159093L, sb, str);
        StringHelpers.appendString(-417543835613237L, sb, str2);
        StringHelpers.appendString(-417676979599413L, sb, str3);
        StringHelpers.appendInt(-417754289010741L, sb, i);
        String message = StringHelpers.appendAndBuild(-417797238683701L, sb);
        IllegalStateException exception = new IllegalStateException(message);
        StringDecoder.decode(-417805828618293L);
        CoroutineUtils.logError(StringDecoder.decode(-417303317444661L), exception);
    }

    public final Config2 getFormat(int i) {
        return this.formats[i];
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroup.class != obj.getClass()) {
            return false;
        }
        TrackGroup trackGroup = (TrackGroup) obj;
        return this.id.equals(trackGroup.id) && Arrays.equals(this.formats, trackGroup.formats);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
        int i = this.cachedHashCode;
        if (i == 0) {
            // 527 is 17 * 31, the usual seed for a 31-based hash.
            int hashCode = (this.id.hashCode() + 527) * 31;
            int hashCode2 = Arrays.hashCode(this.formats) + hashCode;
            this.cachedHashCode = hashCode2;
            return hashCode2;
        }
        return i;
    }
}
