package unnamed;

import com.google.protobuf.Internal;

import java.util.List;

/**
 * FULL handles every list kind a message may hold; LITE only the protobuf lists of lite messages.
 */
public final class ListSchemas {
    public static final ListSchema FULL = new ListFieldSchema();
    public static final ListSchema LITE = new LiteListSchema();

    private ListSchemas() {
    }

    private static final class LiteListSchema extends ListSchema {
        @Override
        public void makeImmutable(long offset, Object message) {
            ((Internal.ProtobufList) UnsafeUtil.accessor.getObject(offset, message)).makeImmutable();
        }

        /**
         * Appends the source list to the target, copying the target first when it is frozen; an
         * empty target takes the source list itself.
         */
        @Override
        public void mergeFrom(long offset, Object message, Object message2) {
            Internal.ProtobufList target = (Internal.ProtobufList) UnsafeUtil.accessor.getObject(offset, message);
            Internal.ProtobufList source = (Internal.ProtobufList) UnsafeUtil.accessor.getObject(offset, message2);
            int size = target.size();
            int added = source.size();
            if (size > 0 && added > 0) {
                if (!target.isModifiable()) {
                    target = target.mutableCopyWithCapacity(size + added);
                }
                target.addAll(source);
            }
            UnsafeUtil.putObject(offset, message, size > 0 ? target : source);
        }

        @Override
        public List getList(long offset, Object message) {
            Internal.ProtobufList list = (Internal.ProtobufList) UnsafeUtil.accessor.getObject(offset, message);
            if (!list.isModifiable()) {
                int size = list.size();
                list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                UnsafeUtil.putObject(offset, message, list);
            }
            return list;
        }
    }
}
