package unnamed;

import java.nio.ByteBuffer;

/** A record whose content is a sequence of child records, read lazily. */
public final class ContainerRecord extends RecordIterator implements DataRecord {
    public final String type;

    public ContainerRecord(String type, ByteBuffer content, RecordSource source) {
        this.type = type;
        this.buffer = new RecordBuffer(content);
        this.position = content.position();
        this.limit = content.limit();
        this.source = source;
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
