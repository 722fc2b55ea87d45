package unnamed;

/** One record (box) of an ISO media file, named by its four-character type. */
public interface DataRecord {
    String getType();
}
