/*
 * Describes audio output capabilities as a channel count, a maximum channel count and an optional
 * set of integer encoding masks. The set-based constructor keeps or copies the given set and
 * derives the maximum channel count from the widest mask in it. The two-int constructor takes both
 * counts directly and leaves the set null. equals and hashCode cover all three fields, so
 * instances built from the same values compare equal. A shared default is chosen once at class
 * load from ArraySearch.SDK_INT.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public final class AudioCapabilities
{

    public final int channelCount;
    public final int maxChannelCount;
    public final ObjectSet encodings;
    public static final AudioCapabilities DEFAULT_AUDIO_CAPABILITIES;


    /**
     * Leaves encodings null; equals, hashCode and toString all accept that, and hashCode counts it
     * as 0.
     */
    public AudioCapabilities(int channelCount, int maxChannelCount) {
        this.channelCount = channelCount;
        this.maxChannelCount = maxChannelCount;
        encodings = null;
    }

    public AudioCapabilities(int channelCount, Set set) {
        this.channelCount = channelCount;
        Collection collection = set;
        int characteristics = ObjectSet.CHARACTERISTICS;
        ObjectSet copy;
        // an unsorted ObjectSet that is not a partial view is reused, anything else is copied
        if (!(collection instanceof ObjectSet) || collection instanceof SortedSet || (copy = (ObjectSet) collection).isPartialView()) {
            Object[] elements = collection.toArray();
            copy = ObjectSet.construct(elements.length, elements);
        }
        this.encodings = copy;
        // Each encoding is read as a bit mask and its set bits are counted, with the largest count
        // kept: masks 0x3 and 0x3F give 2 and 6, so maxChannelCount becomes 6. An empty set leaves
        // it at 0, and a non-Integer element throws ClassCastException.
        int maxChannelCount = 0;
        for (Iterator iterator = encodings.iterator(); iterator.hasNext(); ) {
            int encoding = (Integer) iterator.next();
            maxChannelCount = Math.max(
                    maxChannelCount,
                    Integer.bitCount(encoding)
            );
        }
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities internalJunctionPoint = (AudioCapabilities) o;
        // Objects.equals treats two null encodings as equal, and a null set against a non-null one
        // as unequal.
        return channelCount == internalJunctionPoint.channelCount && maxChannelCount == internalJunctionPoint.maxChannelCount && Objects.equals(encodings, internalJunctionPoint.encodings);
    }

    @Override
    public final int hashCode() {
        ObjectSet encodings = this.encodings;
        // For channelCount 2, maxChannelCount 10 and null encodings this gives (31*2 + 10) * 31 +
        // 0 = 72 * 31 = 2232.
        return ((31 * channelCount) + maxChannelCount) * 31 + (encodings == null ? 0 : encodings.hashCode());
    }

    @Override
    public final String toString() {
        String encodingsText = String.valueOf(encodings);
        StringBuilder builder = new StringBuilder();
        builder.append(StringTable.get(-975507332003893L));
        StringHelpers.appendIntThenText(builder, channelCount, -976147282130997L);
        return StringHelpers.appendAndBuild(-976297605986357L, builder.append(maxChannelCount).append(StringTable.get(-976228886509621L)).append(encodingsText));
    }

    static {
        AudioCapabilities audioCapabilities;
        // On SDK 33 and above the capabilities are built from toChannelMask(1) to toChannelMask(10).
        // Below 33 they are a fixed maximum of 10 with no encodings set.
        if (ArraySearch.SDK_INT >= 33) {
            HashSetBuilder hashSetBuilder = new HashSetBuilder(4);
            for (int i = 1; i <= 10; ++i) {
                hashSetBuilder.addUnique(ArraySearch.toChannelMask(i));
            }
            // channelCount is 2 in both branches; here maxChannelCount comes from the widest of
            // the ten masks added.
            audioCapabilities = new AudioCapabilities(2, hashSetBuilder.build());
        } else {
            audioCapabilities = new AudioCapabilities(2, 10);
        }
        DEFAULT_AUDIO_CAPABILITIES = audioCapabilities;
    }
}
