package unnamed;

import java.util.List;

/** A protobuf message whose size and encoding its schema knows. */
public abstract class MessageInterface {
    /** The encoded size of this message, as schema counts it. */
    public int computeSerializedSize(SchemaAccessor schema) {
        return schema.getSerializedSize((GeneratedMessageLite2) (Object) this);
    }

    /** Adds every value to list; a null value is refused and what was added before it is taken back. */
    public static void appendAll(Iterable values, List list) {
        int before = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - before) + " is null.";
                while (list.size() > before) {
                    list.remove(list.size() - 1);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
