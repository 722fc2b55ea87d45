package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Lists extends AudioUtil {
    /**
     * An empty list gives -1.
     */
    public static int lastIndex(List list) {
        StringDecoder.decode(-4568492288243765L);
        return list.size() - 1;
    }

    public static List asImmutableList(Object... elements) {
        List asList;
        NullChecks.checkParameter(elements, StringDecoder.decode(-4570343419148341L));
        // An empty argument returns the shared EMPTY list. Otherwise Arrays.asList gives a
        // fixed-size list backed by the same array, so writes through set reach the caller's
        // array.
        if (elements.length > 0) {
            StringDecoder.decode(-4661796157782069L);
            asList = Arrays.asList(elements);
            NullChecks.checkExpression(asList, StringDecoder.decode(-4661826222553141L));
        } else {
            asList = EmptyLists.EMPTY;
        }
        return asList;
    }

    public static ArrayList arrayListOf(Object... elements) {
        StringDecoder.decode(-4570382073854005L);
        // Always returns a new ArrayList that the caller owns; non-empty input is copied through
        // ArrayCollection.
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollection(elements, true));
    }

    public static List sizedList(ArrayList arrayList) {
        List result;
        StringDecoder.decode(-4568737101379637L);
        int size = arrayList.size();
        // Size 0 gives the shared EMPTY list and size 1 gives a singleton of element 0. Larger
        // lists are returned as the same object, not copied.
        if (size != 0) {
            if (size != 1) {
                result = arrayList;
            } else {
                result = AudioUtil.singletonList(arrayList.get(0));
            }
        } else {
            result = EmptyLists.EMPTY;
        }
        return result;
    }
}
