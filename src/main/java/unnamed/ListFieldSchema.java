/*
 * Manages repeated list fields stored at raw memory offsets inside protobuf messages, reading and
 * writing them through UnsafeUtil. mutableListAt is the shared entry point: it makes sure the
 * field holds a writable list and writes back any replacement. getList and mergeFrom are built on
 * it. makeImmutable freezes the field again, either in place for protobuf lists or by storing a
 * read-only view.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchema {
    /**
     * Runtime class of Collections.unmodifiableList wrappers. It is used to recognise read-only
     * lists that must be copied before anything is written to them.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS;

    /**
     * Returns a mutable list at the offset and stores it back when it had to be replaced. An empty
     * list becomes a fresh one sized extraCapacity; a non-empty unmodifiable one is copied with
     * room for its size plus extraCapacity, e.g. 3 items and extraCapacity 10 give capacity 13.
     */
    public static List mutableListAt(Object message, long offset, int extraCapacity) {
        List current = (List) UnsafeUtil.accessor.getObject(offset, message);
        List list;
        if (current.isEmpty()) {
            // An empty list is replaced but keeps its kind: lazy string lists stay lazy, and
            // protobuf lists make their own mutable copy.
            if (current instanceof LazyStringList) {
                list = new LazyStringArrayList(extraCapacity);
            } else if ((current instanceof ProtobufListMarker) && (current instanceof Internal.ProtobufList)) {
                Internal.ProtobufList protobufList = (Internal.ProtobufList) current;
                list = protobufList.mutableCopyWithCapacity(extraCapacity);
            } else {
                list = new ArrayList(extraCapacity);
            }
            UnsafeUtil.putObject(offset, message, list);
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
                ArrayList copy = new ArrayList(current.size() + extraCapacity);
                copy.addAll(current);
                UnsafeUtil.putObject(offset, message, copy);
                list = copy;
            } else {
                // A protobuf list that is already modifiable is returned as is, with nothing
                // written back. Only read-only lists are swapped out.
                if (current instanceof UnmodifiableLazyStringList) {
                    LazyStringArrayList stringArrayList = new LazyStringArrayList(current.size() + extraCapacity);
                    stringArrayList.addAll((UnmodifiableLazyStringList) current);
                    UnsafeUtil.putObject(offset, message, stringArrayList);
                    current = stringArrayList;
                } else if ((current instanceof ProtobufListMarker) && (current instanceof Internal.ProtobufList)) {
                    Internal.ProtobufList protobufList = (Internal.ProtobufList) current;
                    boolean modifiable = protobufList.isModifiable();
                    if (!modifiable) {
                        current = protobufList.mutableCopyWithCapacity(current.size() + extraCapacity);
                        UnsafeUtil.putObject(offset, message, current);
                    }
                }
                list = current;
            }
        }
        return list;
    }

    @Override
    public final void makeImmutable(long offset, Object message) {
        List list;
        List current = (List) UnsafeUtil.accessor.getObject(offset, message);
        // A lazy string list is replaced by its unmodifiable view. A protobuf list is frozen in
        // place and nothing is stored. A list already of the unmodifiable class is left untouched.
        // Any other list is wrapped.
        if (current instanceof LazyStringList) {
            list = ((LazyStringList) current).getUnmodifiableView();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
            if ((current instanceof ProtobufListMarker) && (current instanceof Internal.ProtobufList)) {
                Internal.ProtobufList protobufList = (Internal.ProtobufList) current;
                boolean mutable = protobufList.isModifiable();
                if (mutable) {
                    protobufList.makeImmutable();
                }
                return;
            } else {
                list = Collections.unmodifiableList(current);
            }
        } else {
            return;
        }
        UnsafeUtil.putObject(offset, message, list);
    }

    @Override
    public final void mergeFrom(long offset, Object message, Object source) {
        // The target is prepared with room for the source's size. Source items are appended only
        // when both lists are non-empty. An empty target is replaced by the source list object
        // itself, so both messages then share that list.
        List sourceList = (List) UnsafeUtil.accessor.getObject(offset, source);
        int sourceCount = sourceList.size();

        List targetList = ListFieldSchema.mutableListAt(message, offset, sourceCount);
        int targetSize = targetList.size();
        int sourceSize = sourceList.size();
        if (targetSize > 0 && sourceSize > 0) {
            targetList.addAll(sourceList);
        }
        if (targetSize <= 0) {
            targetList = sourceList;
        }
        UnsafeUtil.putObject(offset, message, targetList);
    }

    @Override
    public final List getList(long offset, Object message) {
        // Uses a default extra capacity of 10 whenever the field has to be replaced.
        return mutableListAt(message, offset, 10);
    }

    static {
        // Built from an empty list, since only the wrapper's class is needed.
        UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();
    }
}
