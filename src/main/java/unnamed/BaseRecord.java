package unnamed;

import java.nio.ByteBuffer;

/** One record of a media file's box tree, named by its four-letter type. */
public abstract class BaseRecord implements DataRecord {
    public final String type;
    public boolean contentParsed;

    public BaseRecord(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    /** Reads the record's content; records that keep nothing skip it. */
    public void parseContent(ByteBuffer content) {
        skipRemaining(content);
    }

    public void skipRemaining(ByteBuffer content) {
        content.position(content.limit());
    }

    /** Marks the content as read, so it is parsed only once. */
    public final void parseDetails() {
        this.contentParsed = true;
    }
}
