package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Makes a new, empty message of the same type as a default instance.
 */
public enum InstanceFactories {
    LITE,
    FULL;

    public Object newInstance(Object defaultInstance) {
        return ((MessageLite) defaultInstance).newBuilderForType().buildPartial();
    }
}
