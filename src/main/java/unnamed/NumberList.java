package unnamed;

/**
 * A repeated int field.
 */
public interface NumberList extends ProtobufList {
}
