package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Buffers start-up entries until they are flushed, once, into writer.
 */
public final class EntryRecorder {

    public final ArrayList buffer = new ArrayList();
    public final SignalRecorder writer;
    /** Set once the buffer has been written out. */
    public boolean flushed;

    public EntryRecorder(SignalRecorder writer) {
        this.writer = writer;
    }

    /** A new entry stamped with the current time; the caller adds it to buffer. */
    public final HashMap createMap() {
        return this.writer.newEntry();
    }

    /** Buffers an entry, or writes it straight through once the buffer has been flushed. */
    public final synchronized void addEntry(String event, String detail) {
        HashMap entry = createMap();
        entry.put("event", event);
        entry.put("detail", detail);
        if (this.flushed) {
            this.writer.write(entry, false);
        } else {
            this.buffer.add(entry);
        }
    }
}
