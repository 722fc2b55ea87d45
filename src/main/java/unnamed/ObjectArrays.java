/*
 * Static helpers over Object arrays: membership, range copy, fill, first element, last index and
 * bounded lookup. Each one first checks its array arguments through
 * ArgumentChecks.checkNotNullWithCaller. Copy and fill leave their bounds checks to
 * System.arraycopy and Arrays.fill.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

public abstract class ObjectArrays extends IntentResolver {

    public static boolean contains(Object[] array, Object element) {
        ArgumentChecks.checkNotNullWithCaller(array, StringDecoder.decode(-4708795984902197L));
        StringDecoder.decode(-4682648224004149L);
        // Stays -1 unless a match is found, and the first match ends the scan.
        int index = -1;
        // A null element matches null slots by comparison, because calling equals on null would
        // throw. Otherwise element.equals decides, so its equals rules define a match.
        if (element == null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < array.length; i++) {
                if (element.equals(array[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    public static final void copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        ArgumentChecks.checkNotNullWithCaller(source, StringDecoder.decode(-4657694464014389L));
        ArgumentChecks.checkNotNullWithCaller(destination, StringDecoder.decode(-4657724528785461L));
        // Copies endIndex - startIndex elements. For example, start 2 and end 5 copy three
        // elements into destination from destinationOffset on. An end below the start makes a
        // negative length, which arraycopy rejects.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static final void fill(Object[] array, Object value, int fromIndex, int toIndex) {
        ArgumentChecks.checkNotNullWithCaller(array, StringDecoder.decode(-4702654181668917L));
        // toIndex is exclusive, as in Arrays.fill, and bounds outside the array throw.
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static Object first(Object[] array) {
        ArgumentChecks.checkNotNullWithCaller(array, StringDecoder.decode(-4687235249076277L));
        // An empty array throws NoSuchElementException instead of giving null.
        if(array.length == 0) {
            throw new NoSuchElementException(StringDecoder.decode(-4687265313847349L));
        }
        return array[0];
    }

    public static final int lastIndex(Object[] array) {
        ArgumentChecks.checkNotNullWithCaller(array, StringDecoder.decode(-4726388170946613L));
        // Gives -1 for an empty array.
        return array.length - 1;
    }

    public static Object getOrNull(int index, Object[] array) {
        ArgumentChecks.checkNotNullWithCaller(array, StringDecoder.decode(-4681827885250613L));
        // Any index outside 0 to lastIndex gives null instead of throwing; for length 3, index 3
        // gives null. A stored null slot also gives null, so a caller cannot tell the two cases
        // apart.
        return index >= 0 && index <= lastIndex(array)? array[index]: null;
    }
}
