/*
 * Collects named, timestamped markers and logs them once as a timing report. add stamps each
 * marker with SystemClock.elapsedRealtime. dump marks the log released, after which add throws,
 * and writes the total span and each marker's gap from the one before it. finalize dumps a log
 * that was never released.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventMarkerLog {
    public static final boolean DEBUG;
    public final ArrayList markers;
    public boolean released;

    static {
        DEBUG = DebugLog.debugEnabled;
    }

    public EventMarkerLog() {
        markers = new ArrayList();
        released = false;
    }

    /**
     * Synchronized with dump, so no marker can be added while the list is being logged.
     */
    public final synchronized void add(String name, long id) {
        if (released) {
            throw new IllegalStateException(StringDecoder.decode(-89558658054197L));
        } else {
            markers.add(new Marker(name, id, SystemClock.elapsedRealtime()));
        }
    }

    public final synchronized void dump(String header) {
        released = true;
        long duration = 0L;
        long previousTime;
        // An empty log gives a span of 0 and logs nothing.
        if (markers.size() == 0) {
            previousTime = 0L;
        } else {
            ArrayList list = markers;
            previousTime = ((Marker) list.get(0)).time;
            list = markers;
            duration = ((Marker) list.get(list.size() - 1)).time - previousTime;
        }

        // Only a positive span is logged. Markers at 100, 130 and 180 ms give a total of 80 and
        // gaps of 0, 30 and 50; the first marker is measured against itself.
        if (0L < duration) {
            previousTime = ((Marker) markers.get(0)).time;
            Object[] summaryArgs = new Object[]{duration, header};
            DebugLog.logWithCaller(StringDecoder.decode(-90082644064309L), summaryArgs);

            for (Iterator iterator = markers.iterator(); iterator.hasNext(); previousTime = duration) {
                Marker marker = (Marker) iterator.next();
                duration = marker.time;
                Object[] markerArgs = new Object[]{duration - previousTime, marker.id, marker.name};
                DebugLog.logWithCaller(StringDecoder.decode(-90138478639157L), markerArgs);
            }
        }

    }

    /**
     * Dumps only if dump was never called, then logs one further line.
     */
    @Override
    public final void finalize() {
        if (!released) {
            dump(StringDecoder.decode(-89133456291893L));
            DebugLog.logWithCaller(StringDecoder.decode(-89223650605109L));
        }
    }
}
