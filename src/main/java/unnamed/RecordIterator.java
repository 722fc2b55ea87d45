package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Reads records lazily from buffer between position and limit. pending holds a record fetched
 * early by hasNext, and endMarker marks exhaustion.
 */
public abstract class RecordIterator implements Iterator<DataRecord>, Closeable {
    public static final EndMarker endMarker;
    public RecordSource source;
    public RecordBuffer buffer;
    public DataRecord pending = null;
    public long position = 0;
    public long limit = 0;
    public final ArrayList items = new ArrayList();

    static {
        StringDecoder.decode(-920085074016309L);
        endMarker = new EndMarker(StringDecoder.decode(-920037829376053L));
        AudioUtil.register(RecordIterator.class);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Once endMarker is stored, hasNext stays false for good.
        if (this.pending == endMarker) {
            return false;
        }
        if (this.pending != null) {
            return true;
        }
        // Looks ahead by calling next, turning NoSuchElementException into false.
        try {
            this.pending = next();
            return true;
        } catch (NoSuchElementException unused) {
            this.pending = endMarker;
            return false;
        }
    }

    @Override // java.util.Iterator
    public final DataRecord next() {
        DataRecord dataRecord = this.pending;
        // A record fetched early by hasNext is returned before any further read.
        if (dataRecord != null && dataRecord != endMarker) {
            this.pending = null;
            return dataRecord;
        }
        RecordBuffer recordBuffer = this.buffer;
        // position is cast to int for the ByteBuffer, so offsets must fit in an int.
        if (recordBuffer != null && this.position < this.limit) {
            try {
                // Holds the buffer's lock so positioning, reading and taking the new position
                // happen as one step.
                synchronized (recordBuffer) {
                    ((Buffer) (ByteBuffer) this.buffer.buffer).position((int) this.position);
                    dataRecord = this.source.read(this.buffer, this);
                    this.position = this.buffer.nextPosition();
                }
                return dataRecord;
            } catch (EOFException unused) {
                throw new NoSuchElementException();
            } catch (IOException unused2) {
                throw new NoSuchElementException();
            }
        }
        // Running out of data marks the iterator as finished.
        this.pending = endMarker;
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(StringDecoder.decode(-920059304212533L));
        for (int i = 0; i < this.items.size(); i++) {
            if (i > 0) {
                sb.append(StringDecoder.decode(-920067894147125L));
            }
            sb.append(this.items.get(i).toString());
        }
        return StringHelpers.appendAndBuild(-920076484081717L, sb);
    }
}
