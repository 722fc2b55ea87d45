/*
 * An immutable group of formats sharing an id. Its track type comes from the first format's MIME
 * type, falling back to the container MIME type. The constructor checks that every format agrees
 * with the first on normalized language and role flags, ignoring bit 16384, and logs rather than
 * throws on the first mismatch. Equality compares the id and the formats array, and the hash is
 * cached lazily.
 */
package unnamed;

import java.util.Arrays;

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

    public TrackGroup(String groupId, Config2... groupFormats) {
        int length = groupFormats.length;
        // At least one format is required. An empty argument list fails here, before formats[0] is
        // read.
        ParcelUtils.checkArgumentTrue(length > 0);
        this.id = groupId;
        this.formats = groupFormats;
        this.length = length;
        int trackType = ContentType.getTrackType(groupFormats[0].mimeType);
        // A -1 means the MIME type is unknown, so the container MIME type is tried instead.
        this.type = trackType == -1 ? ContentType.getTrackType(groupFormats[0].containerMimeType) : trackType;
        String language = groupFormats[0].language;
        // Null and one particular value are both replaced by a fixed value, so they compare as
        // equal languages.
        language = (language == null || language.equals(StringDecoder.decode(-416835166009397L))) ? StringDecoder.decode(-416852345878581L) : language;
        // OR-ing in 16384 makes that bit irrelevant. For example, flags 0 and 16384 both become
        // 16384 and match.
        int roleFlags = groupFormats[0].roleFlags | 16384;
        for (int i2 = 1; i2 < groupFormats.length; i2++) {
            String otherLanguage = groupFormats[i2].language;
            if (otherLanguage == null || otherLanguage.equals(StringDecoder.decode(-416835166009397L))) {
                otherLanguage = StringDecoder.decode(-416852345878581L);
            }
            if (!language.equals(otherLanguage)) {
                // The raw, unnormalized languages are logged.
                logMismatch(StringDecoder.decode(-416856640845877L), groupFormats[0].language, groupFormats[i2].language, i2);
                // Checking stops at the first mismatch and later formats are not examined.
                // Construction still completes, since every field is already set.
                return;
            } else if (roleFlags != (groupFormats[i2].roleFlags | 16384)) {
                logMismatch(StringDecoder.decode(-416899590518837L), Integer.toBinaryString(groupFormats[0].roleFlags), Integer.toBinaryString(groupFormats[i2].roleFlags), i2);
                return;
            }
        }
    }

    /**
     * Builds a message from the property, both values and the index, then logs it with an
     * IllegalStateException without throwing.
     */
    public static void logMismatch(String property, String firstValue, String otherValue, int index) {
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-416946835159093L, sb, property);
        StringHelpers.appendString(-417543835613237L, sb, firstValue);
        StringHelpers.appendString(-417676979599413L, sb, otherValue);
        StringHelpers.appendInt(-417754289010741L, sb, index);
        String message = StringHelpers.appendAndBuild(-417797238683701L, sb);
        IllegalStateException exception = new IllegalStateException(message);
        StringDecoder.decode(-417805828618293L);
        CoroutineUtils.logError(StringDecoder.decode(-417303317444661L), exception);
    }

    /**
     * Any index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException.
     */
    public final Config2 getFormat(int i) {
        return this.formats[i];
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so subclass instances never compare equal.
        if (obj == null || TrackGroup.class != obj.getClass()) {
            return false;
        }
        TrackGroup trackGroup = (TrackGroup) obj;
        // type and length derive from formats, so comparing the formats array covers them too.
        return this.id.equals(trackGroup.id) && Arrays.equals(this.formats, trackGroup.formats);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 0 means not computed, so a real hash of 0 is recomputed on each call. The hash is 31 ×
        // (527 + id.hashCode()) + Arrays.hashCode(formats).
        int i = this.cachedHashCode;
        if (i == 0) {
            int hashCode = (this.id.hashCode() + 527) * 31;
            int hashCode2 = Arrays.hashCode(this.formats) + hashCode;
            this.cachedHashCode = hashCode2;
            return hashCode2;
        }
        return i;
    }
}
