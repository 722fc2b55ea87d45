package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Two uses share this class. Built with a directory, it is the response cache on disk: one file
 * a key, holding the CacheEntry header fields (little-endian, as CacheEntry.read reads them) and
 * then the body. Built with a time, a URL, a payload and a type, it is one event record waiting
 * to be written to the event store.
 */
public final class DiskCache {
    private static final int MAGIC = 538247942;

    public long timestamp;
    public String url;
    public String payload;
    public int type;

    public File rootDirectory;

    public DiskCache(long timestamp, String url, String payload, int type) {
        this.timestamp = timestamp;
        this.url = url;
        this.payload = payload;
        this.type = type;
    }

    public DiskCache(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    public synchronized void initialize() {
        if (!this.rootDirectory.exists() && !this.rootDirectory.mkdirs()) {
            Logger2.logError("Unable to create cache dir " + this.rootDirectory.getAbsolutePath());
        }
    }

    private File fileFor(String key) {
        int half = key.length() / 2;
        String name = String.valueOf(key.substring(0, half).hashCode()) + key.substring(half).hashCode();
        return new File(this.rootDirectory, name);
    }

    /** The entry stored for key, or null when there is none or it cannot be read. */
    public synchronized HttpCacheEntry get3(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (CountingInputStream in = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)), file.length())) {
            CacheEntry header = CacheEntry.read(in);
            if (!key.equals(header.key)) {
                return null;
            }
            HttpCacheEntry entry = new HttpCacheEntry();
            entry.body = readBytes(in, (int) in.bytesRemaining());
            entry.etag = header.etag;
            entry.fetchedAt = header.serverDate;
            entry.expiresAt = header.lastModified;
            entry.maxAgeMillis = header.ttl;
            entry.staleAt = header.softTtl;
            entry.varyHeaders = header.headers;
            HashMap headers = new HashMap();
            for (Header h : header.headers) {
                headers.put(h.name, h.value);
            }
            entry.headers = headers;
            return entry;
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    public synchronized void put(String key, HttpCacheEntry entry) {
        File file = fileFor(key);
        CacheEntry header = new CacheEntry(key, entry);
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            writeInt(out, MAGIC);
            writeString(out, header.key);
            writeString(out, header.etag == null ? StringDecoder.decode(-103848014247989L) : header.etag);
            writeLong(out, header.serverDate);
            writeLong(out, header.lastModified);
            writeLong(out, header.ttl);
            writeLong(out, header.softTtl);
            List<Header> headers = header.headers;
            writeInt(out, headers.size());
            for (Header h : headers) {
                writeString(out, h.name);
                writeString(out, h.value);
            }
            out.write(entry.body);
        } catch (IOException e) {
            file.delete();
        }
    }

    private static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    private static byte[] readBytes(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = in.read(bytes, offset, length - offset);
            if (read == -1) {
                throw new EOFException();
            }
            offset += read;
        }
        return bytes;
    }

    public static int readInt(InputStream in) throws IOException {
        return read(in) | read(in) << 8 | read(in) << 16 | read(in) << 24;
    }

    public static long readLong(InputStream in) throws IOException {
        long value = 0L;
        for (int shift = 0; shift < 64; shift += 8) {
            value |= (long) read(in) << shift;
        }
        return value;
    }

    public static String readString(InputStream in) throws IOException {
        return new String(readBytes(in, (int) readLong(in)), StandardCharsets.UTF_8);
    }

    private static void writeInt(OutputStream out, int value) throws IOException {
        for (int shift = 0; shift < 32; shift += 8) {
            out.write(value >> shift & 0xff);
        }
    }

    private static void writeLong(OutputStream out, long value) throws IOException {
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((int) (value >>> shift) & 0xff);
        }
    }

    private static void writeString(OutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeLong(out, bytes.length);
        out.write(bytes);
    }
}
