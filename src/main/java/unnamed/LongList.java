package unnamed;

/**
 * A repeated long field.
 */
public interface LongList extends ProtobufList {
}
