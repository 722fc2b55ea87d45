/*
 * Immutable HTTP cache record holding key, etag, four timestamps and response headers. It is built
 * either from a parsed HttpCacheEntry or by reading a serialized record from a counting stream.
 * read checks a magic number first, then reads fields in a fixed order and rejects a negative
 * header count.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheEntry {

    /**
     * Mutable, unlike the other fields, and not set by either constructor.
     */
    public long size;

    /**
     * Ключ записи кэша.
     */
    public final String key;

    /** Etag для кэшированной записи. */
    public final String etag;

    /** Дата по серверенной версии для этой записи. */
    public final long serverDate;

    /** Время последнего изменения для этой записи. */
    public final long lastModified;

    /** TTL для записи. */
    public final long ttl;

    /** Мягкий TTL для записи. */
    public final long softTtl;

    /** Заголовки HTTP-ответа. */
    public final List<Header> headers;

    /**
     * Построение из cache-headers
     */
    public CacheEntry(String cacheKey, HttpCacheEntry requestSnapshot) {
        // Maps fetchedAt to serverDate, expiresAt to lastModified, maxAgeMillis to ttl and staleAt
        // to softTtl; headers come from headersOf.
        this(cacheKey, requestSnapshot.etag, requestSnapshot.fetchedAt, requestSnapshot.expiresAt, requestSnapshot.maxAgeMillis, requestSnapshot.staleAt, headersOf(requestSnapshot));
    }

    public CacheEntry(String key, String etag, long serverDate, long lastModifiedTime, long ttl, long softTtl, List<Header> headers) {
        this.key = key;
        // An etag equal to a decoded marker string is stored as null; equals is called on the
        // constant, so a null etag stays null.
        this.etag = true == StringDecoder.decode(-103848014247989L).equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModifiedTime;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.headers = headers;
    }

    private static List<Header> headersOf(HttpCacheEntry status) {
        // Vary headers are returned as they are when present; otherwise each map entry becomes a
        // Header, in the map's iteration order.
        if (status.varyHeaders != null) {
            return status.varyHeaders;
        } else {
            Map statusHeaders = status.headers;
            List<Header> varyHeaders = new ArrayList<>(statusHeaders.size());
            for (Map.Entry header : (Set<Map.Entry>) statusHeaders.entrySet()) {
                varyHeaders.add(new Header((String) header.getKey(), (String) header.getValue()));
            }
            return varyHeaders;
        }
    }

    /**
     * Считывает и возвращает запись кэша.
     *
     * @throws IOException Если данные не являются записью кэша.
     */
    // Считывание записи из потока ввода-вывода.
    public static CacheEntry read(CountingInputStream is) throws IOException {
        // A leading int that does not match the fixed magic value rejects the stream before any
        // field is read.
        if (DiskCache.readInt(is) != 538247942) {
            throw new IOException();
        }
        String key = DiskCache.readString(is);
        String etag = DiskCache.readString(is);
        long serverDate = DiskCache.readLong(is);
        long lastModified = DiskCache.readLong(is);
        long ttl = DiskCache.readLong(is);
        long softTtl = DiskCache.readLong(is);
        int headerCount = DiskCache.readInt(is);
        // A negative count fails with a message made of a decoded prefix and the count, e.g. -3.
        if (headerCount < 0) {
            throw new IOException(
                    StringHelpers.appendIntAndBuild(-103757819934773L, new StringBuilder(), headerCount));
        }

        // Zero headers share the immutable empty list; the loop adds nothing in that case, so it
        // is never mutated.
        List<Header> headers = headerCount == 0 ? Collections.emptyList() : new ArrayList<>();
        for (int i = 0; i < headerCount; i++) {
            // Names and values are interned so repeated header strings across entries share one
            // instance.
            String name = DiskCache.readString(is).intern();
            String value = DiskCache.readString(is).intern();
            headers.add(new Header(name, value));
        }
        return new CacheEntry(key, etag, serverDate, lastModified, ttl, softTtl, headers);
    }
}
