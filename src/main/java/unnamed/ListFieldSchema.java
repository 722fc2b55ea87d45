package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and replaces repeated-field lists stored at a raw field offset, so callers always get a
 * list they can append to.
 */
public final class ListFieldSchema extends ListSchema {
    public static final Class UNMODIFIABLE_LIST_CLASS;

    /**
     * Returns a mutable list at the offset and stores it back when it had to be replaced. An empty
     * list becomes a fresh one sized n; a non-empty unmodifiable one is copied with room for its
     * size plus n, e.g. 3 items and n of 10 gives capacity 13.
     */
    public static List mutableListAt(Object message, long offset, int n) {
        List list2 = (List) UnsafeUtil.accessor.getObject(offset, message);
        List list;
        if (list2.isEmpty()) {
            if (list2 instanceof LazyStringList) {
                list = new LazyStringArrayList(n);
            } else if ((list2 instanceof ProtobufListMarker) && (list2 instanceof Internal.ProtobufList)) {
                Internal.ProtobufList list3 = (Internal.ProtobufList) list2;
                list = list3.mutableCopyWithCapacity(n);
            } else {
                list = new ArrayList(n);
            }
            UnsafeUtil.putObject(offset, message, list);
        } else {
            // Checks the class of the JDK's unmodifiable wrapper, so any list wrapped that way is
            // copied before adding.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                ArrayList array3 = new ArrayList(list2.size() + n);
                array3.addAll(list2);
                UnsafeUtil.putObject(offset, message, array3);
                list = array3;
            } else {
                if (list2 instanceof UnmodifiableLazyStringList) {
                    LazyStringArrayList stringArrayList = new LazyStringArrayList(list2.size() + n);
                    stringArrayList.addAll((UnmodifiableLazyStringList) list2);
                    UnsafeUtil.putObject(offset, message, stringArrayList);
                    list2 = stringArrayList;
                } else if ((list2 instanceof ProtobufListMarker) && (list2 instanceof Internal.ProtobufList)) {
                    Internal.ProtobufList list3 = (Internal.ProtobufList) list2;
                    // A protobuf list that is already modifiable is kept as is, with no copy.
                    boolean modifiable = list3.isModifiable();
                    if (!modifiable) {
                        list2 = list3.mutableCopyWithCapacity(list2.size() + n);
                        UnsafeUtil.putObject(offset, message, list2);
                    }
                }
                list = list2;
            }
        }
        return list;
    }

    /**
     * Freezes the list at the offset: lazy string lists get an unmodifiable view, protobuf lists
     * are marked immutable in place, other lists are wrapped, and an already wrapped list is left
     * alone.
     */
    @Override
    public final void makeImmutable(long offset, Object message) {
        List list;
        List object = (List) UnsafeUtil.accessor.getObject(offset, message);
        if (object instanceof LazyStringList) {
            list = ((LazyStringList) object).getUnmodifiableView();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(object.getClass())) {
            if ((object instanceof ProtobufListMarker) && (object instanceof Internal.ProtobufList)) {
                Internal.ProtobufList list4 = (Internal.ProtobufList) object;
                boolean mutable = list4.isModifiable();
                if (mutable) {
                    list4.makeImmutable();
                }
                return;
            } else {
                list = Collections.unmodifiableList(object);
            }
        } else {
            return;
        }
        UnsafeUtil.putObject(offset, message, list);
    }

    /**
     * Appends the source list to the target; when the target is empty the source list itself is
     * stored, so both messages then share one list object.
     */
    @Override
    public final void mergeFrom(long offset, Object message, Object message2) {
        List object = (List) UnsafeUtil.accessor.getObject(offset, message2);
        int n = object.size();

        List from = ListFieldSchema.mutableListAt(message, offset, n);
        int n2 = from.size();
        int n3 = object.size();
        if (n2 > 0 && n3 > 0) {
            from.addAll(object);
        }
        if (n2 <= 0) {
            from = object;
        }
        UnsafeUtil.putObject(offset, message, from);
    }

    @Override
    public final List getList(long offset, Object message) {
        // Gives room for 10 more items when a caller only asks for the list.
        return mutableListAt(message, offset, 10);
    }

    static {
        // Class of the JDK's unmodifiable list wrapper, used to spot lists that must be copied
        // before adding.
        UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();
    }
}
