package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * In-memory log of adapter start-up events. Every call adds one entry: a map holding the time, the
 * event name and the adapter or request it concerns.
 */
public final class SignalRecorder {

    public final ArrayList entries = new ArrayList();

    /** A new entry stamped with the current time; the caller adds it to entries. */
    public final HashMap newEntry() {
        HashMap entry = new HashMap();
        entry.put("time", String.valueOf(System.currentTimeMillis()));
        return entry;
    }

    private synchronized void add(String event, String id, String detail) {
        HashMap entry = newEntry();
        entry.put("event", event);
        if (id != null) {
            entry.put("id", id);
        }
        if (detail != null) {
            entry.put("detail", detail);
        }
        this.entries.add(entry);
    }

    public final void record(String id) {
        add("start", id, null);
    }

    public final void record(String id, String status) {
        add("status", id, status);
    }

    public final void report(String id, String status) {
        add("report", id, status);
    }

    public final void report(Throwable error) {
        add("error", null, String.valueOf(error));
    }

    public final void reportInternalError(Exception error) {
        add("internal_error", null, String.valueOf(error));
    }

    public final void onStarted(String id) {
        add("started", id, null);
    }

    public final void onFailed(String reason) {
        add("failed", null, reason);
    }

    public final void log(String id, String message) {
        add("log", id, message);
    }

    public final void write(String event, String detail) {
        add(event, null, detail);
    }

    /** Takes a finished entry as it is. */
    public final synchronized void write(Map entry, boolean immediate) {
        this.entries.add(new HashMap(entry));
    }

    public final void fail(String id, String reason) {
        add("request_failed", id, reason);
    }

    public final void remove(String id) {
        add("request_done", id, null);
    }

    public final void clear(String id) {
        add("cleared", id, null);
    }

    /** Entries are held in memory, so there is nothing to push out. */
    public final void flush() {
    }
}
