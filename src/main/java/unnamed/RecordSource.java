package unnamed;

import java.io.IOException;

/** Reads the next record at the buffer's position; parent is the container being read. */
public interface RecordSource {
    DataRecord read(RecordBuffer buffer, RecordIterator parent) throws IOException;
}
