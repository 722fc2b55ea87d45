/*
 * Computes a duration from a buffer of records by finding the first container record, then the
 * first profile record inside it. Any positive result is cached in cachedDuration, so later calls
 * skip parsing.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class DurationParser {
    public long cachedDuration;

    public long parseDurationMs(ByteBuffer buffer) {
        // Only a positive value counts as a cache hit; a failed parse returns 0 and leaves the
        // cache unset, so the next call tries again.
        if (this.cachedDuration > 0) {
            return this.cachedDuration;
        }
        try {
            // Working on a duplicate leaves the caller's position and limit untouched; flip then
            // limits reading to the bytes written so far.
            ByteBuffer copy = buffer.duplicate();
            ((Buffer) copy).flip();
            RecordIterator elementList = new DataWindow(new RecordBuffer(copy), DefaultInstance.INSTANCE);
            ContainerRecord elementAsNode = null;
            // records are read lazily while the source still has unread data
            Iterator it = (elementList.buffer != null && elementList.pending != RecordIterator.endMarker
                    ? new LazyRecordList(elementList.items, elementList) : elementList.items).iterator();
            while (true) {
                if (it.hasNext()) {
                    DataRecord element = (DataRecord) it.next();
                    if (element instanceof ContainerRecord) {
                        elementAsNode = (ContainerRecord) element;
                        break;
                    }
                } else {
                    break;
                }
            }
            ProfileRecord profileElement = null;
            Iterator it2 = (elementAsNode.buffer != null && elementAsNode.pending != RecordIterator.endMarker
                    ? new LazyRecordList(elementAsNode.items, elementAsNode) : elementAsNode.items).iterator();
            while (true) {
                if (it2.hasNext()) {
                    DataRecord child = (DataRecord) it2.next();
                    if (child instanceof ProfileRecord) {
                        profileElement = (ProfileRecord) child;
                        break;
                    }
                } else {
                    break;
                }
            }
            // E.g. interval 441000 and sequence 44100 give 441000 * 1000 / 44100 = 10000. A
            // missing container or profile record, or a zero sequence, throws a runtime exception
            // that the catch turns into 0.
            this.cachedDuration = profileElement.interval * 1000L / profileElement.sequence;
            return this.cachedDuration;
        } catch (RuntimeException | IOException e) {
            return 0;
        }
    }
}
