package unnamed;

/**
 * Marks a protobuf list that stores primitives without boxing them.
 */
public interface ProtobufListMarker {
}
