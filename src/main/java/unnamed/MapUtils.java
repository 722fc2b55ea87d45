/*
 * Static helpers for building maps. They freeze and create ImmutableHashMap builders, size
 * LinkedHashMaps for a known entry count, and build or extend maps from KeyValuePair arrays in
 * argument order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapUtils extends NumberUtils {
    /**
     * Freezes the builder in place and returns that same object; a map of any other class fails
     * the cast with ClassCastException.
     */
    public static ImmutableHashMap toImmutableMap(Map builder) {
        ParcelUtils.checkNotNullWithCaller((Object) builder, StringDecoder.decode(-4582562601105461L));
        ImmutableHashMap map = (ImmutableHashMap) builder;
        map.freeze();
        map.frozen = true;
        return map;
    }

    /**
     * Starts with eight key and hash slots. next gets Integer.highestOneBit(24) = 16 entries, and
     * tableBits is numberOfLeadingZeros(16) + 1 = 27 + 1 = 28.
     */
    public static ImmutableHashMap newHashMap() {
        Object[] keys = new Object[8];
        int[] hashCodes = new int[8];
        int highestOneBit = Integer.highestOneBit(24);
        int[] next = new int[highestOneBit];
        ImmutableHashMap builder = new ImmutableHashMap();
        builder.keys = keys;
        builder.values = null;
        builder.hashCodes = hashCodes;
        builder.next = next;
        builder.seed = 2;
        builder.size = 0;
        builder.tableBits = Integer.numberOfLeadingZeros(highestOneBit) + 1;
        return builder;
    }

    public static void touch() {
        StringDecoder.decode(-4580999233009717L);
    }

    /**
     * Turns an expected size into an initial capacity. Negative sizes come back unchanged, and
     * sizes 0 to 2 gain one. Sizes below 2^30 are divided by 0.75 and raised by one so the map
     * need not resize while it is filled; for example, 6 gives 6 / 0.75 + 1 = 9. Anything larger
     * gives Integer.MAX_VALUE.
     */
    public static int calculateCapacity(int i) {
        if (i >= 0) {
            if (i < 3) {
                return i + 1;
            }
            if (i < 1073741824) {
                return (int) ((i / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return i;
    }

    public static Map singletonMap(KeyValuePair pair) {
        ParcelUtils.checkNotNullWithCaller((Object) pair, StringDecoder.decode(-4581707902613557L));
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        ParcelUtils.checkNotNullWithSuffix(singletonMap, StringDecoder.decode(-4581729377450037L));
        return singletonMap;
    }

    /**
     * With no pairs this returns the shared NoEntryMap.INSTANCE. Otherwise it builds a new
     * LinkedHashMap in argument order, where a repeated key keeps its first position but takes its
     * last value.
     */
    public static Map mapOf(KeyValuePair... pairArr) {
        StringDecoder.decode(-4581128082028597L);
        if (pairArr.length <= 0) {
            touch();
            return NoEntryMap.INSTANCE;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(calculateCapacity(pairArr.length));
        StringDecoder.decode(-4579453044783157L);
        StringDecoder.decode(-4578933353740341L);
        putAllPairs(linkedHashMap, pairArr);
        return linkedHashMap;
    }

    /**
     * Unlike mapOf, this always returns a new mutable LinkedHashMap, even for zero pairs.
     */
    public static LinkedHashMap linkedMapOf(KeyValuePair... pairArr) {
        StringDecoder.decode(-4581153851832373L);
        LinkedHashMap linkedHashMap = new LinkedHashMap(calculateCapacity(pairArr.length));
        putAllPairs(linkedHashMap, pairArr);
        return linkedHashMap;
    }

    /**
     * The input map is never changed. An empty map yields a one-entry map, and any other is copied
     * before the pair is put, which replaces an existing value for that key.
     */
    public static Map plusEntry(Map map, KeyValuePair pair) {
        ParcelUtils.checkNotNullWithCaller((Object) map, StringDecoder.decode(-4577589028976693L));
        StringDecoder.decode(-4577619093747765L);
        if (map.isEmpty()) {
            return singletonMap(pair);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(pair.first, pair.second);
        return linkedHashMap;
    }

    public static final void putAllPairs(LinkedHashMap linkedHashMap, KeyValuePair[] pairArr) {
        StringDecoder.decode(-4580105879812149L);
        StringDecoder.decode(-4580135944583221L);
        for (KeyValuePair pair : pairArr) {
            linkedHashMap.put(pair.first, pair.second);
        }
    }

    /**
     * Keeps only the first entry in insertion order; an empty map makes iterator().next() throw
     * NoSuchElementException.
     */
    public static final Map firstEntryMap(LinkedHashMap linkedHashMap) {
        ParcelUtils.checkNotNullWithCaller((Object) linkedHashMap, StringDecoder.decode(-4582399392348213L));
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        ParcelUtils.checkNotNullWithSuffix(singletonMap, StringDecoder.decode(-4582429457119285L));
        return singletonMap;
    }
}
