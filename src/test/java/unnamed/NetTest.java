package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** HTTP/1 exchanges, HTTP/2 frames and HPACK (RFC 7540/7541 vectors), header checks, pinning. */
public class NetTest {
    /** "custom-key: custom-value" as a new literal with Huffman strings (RFC 7541, C.4.3). */
    private static final String CUSTOM_LITERAL = "408825a849e95ba97d7f8925a849e95bb8e8b4bf";

    private static String drain(SegmentBuffer buffer) {
        return ByteString2.of(buffer.readAllBytes()).hex();
    }

    /** A codec whose request headers are written and whose wire holds response. */
    private static Http1Codec sentRequest(String response) {
        SegmentBuffer wire = new SegmentBuffer();
        wire.writeUtf8(response);
        Http1Codec codec = new Http1Codec(null, null, new RealBufferedSource(wire), new RequestSink(new SegmentBuffer()));
        codec.writeRequestHeaders(new Headers(new SwitchHolder(3)), "GET / HTTP/1.1");
        return codec;
    }

    @Test
    public void http1ExchangeWritesRequestSkipsInterimStatusAndReadsFixedBody() {
        SegmentBuffer written = new SegmentBuffer();
        SegmentBuffer wire = new SegmentBuffer();
        wire.writeUtf8("HTTP/1.1 100 Continue\r\n\r\nHTTP/1.1 200 OK\r\nContent-Length: 5\r\nX-A: b\r\n\r\nhello");
        Http1Codec codec = new Http1Codec(null, null, new RealBufferedSource(wire), new RequestSink(written));
        SwitchHolder request = new SwitchHolder(3);
        request.addPair("Host", "example.test");
        codec.writeRequestHeaders(new Headers(request), "GET / HTTP/1.1");
        codec.flushRequest();
        String sent = written.readString(StandardCharsets.UTF_8);
        assertTrue(sent.startsWith("GET / HTTP/1.1"));
        assertTrue(sent.indexOf("Host") < sent.indexOf("example.test"));
        assertEquals(1, codec.state);

        assertNull(codec.readResponseHeaders(true));
        assertEquals(1, codec.state);
        RequestBuilder3 response = codec.readResponseHeaders(false);
        assertEquals(200, response.index);
        assertEquals("OK", response.tag);
        assertSame(Protocol.HTTP_1_1, response.outputSink);
        assertEquals(2, new Headers(response.pool).size());
        assertEquals(4, codec.state);

        RealBufferedSource body = new RealBufferedSource(codec.newFixedLengthSource(5));
        assertEquals("hello", body.readString(StandardCharsets.UTF_8));
        assertEquals(6, codec.state);
    }

    @Test
    public void http1RejectsStepsOutOfOrderBadStatusLinesAndHeadersOverTheBudget() {
        Http1Codec fresh = new Http1Codec(null, null, new RealBufferedSource(new SegmentBuffer()), new RequestSink(new SegmentBuffer()));
        assertThrows(IllegalStateException.class, () -> fresh.readResponseHeaders(false));
        Http1Codec sent = sentRequest("HTTP/1.1 2x0 OK\r\n\r\n");
        assertThrows(IllegalStateException.class, () -> sent.writeRequestHeaders(new Headers(new SwitchHolder(3)), "GET / HTTP/1.1"));
        assertThrows(ProtocolException.class, () -> sent.readResponseHeaders(false));

        // Status line (15 chars) and header lines share 262144 chars: an exact fit passes, one more fails.
        char[] fill = new char[262144 - 15];
        Arrays.fill(fill, 'a');
        String fits = new String(fill);
        assertEquals(200, sentRequest("HTTP/1.1 200 OK\r\n" + fits + "\r\n\r\n").readResponseHeaders(false).index);
        Http1Codec over = sentRequest("HTTP/1.1 200 OK\r\n" + fits + "a\r\n\r\n");
        IOException failure = assertThrows(IOException.class, () -> over.readResponseHeaders(false));
        assertTrue(failure.getCause() instanceof EOFException);
    }

    @Test
    public void chunkedBodyJoinsChunksSkipsExtensionsAndTrailersAndRejectsBadFraming() {
        Http1ChunkedSource source = new Http1ChunkedSource(chunkedCodec("5\r\nhello\r\n6;ext=1\r\n world\r\n0\r\nTrailer: x\r\n\r\n"), null);
        assertEquals("hello world", new RealBufferedSource(source).readString(StandardCharsets.UTF_8));
        assertEquals(6, source.connection.state);

        assertThrows(ProtocolException.class, () -> chunked("zz\r\nhello\r\n0\r\n\r\n").readString(StandardCharsets.UTF_8));
        Http1ChunkedSource truncated = new Http1ChunkedSource(chunkedCodec("5\r\nhel"), null);
        assertThrows(ProtocolException.class, () -> new RealBufferedSource(truncated).readString(StandardCharsets.UTF_8));
        assertEquals(6, truncated.connection.state);
    }

    /** A codec past the response headers, with its state moved as openResponseBody does for a chunked body. */
    private static Http1Codec chunkedCodec(String body) {
        Http1Codec codec = sentRequest("HTTP/1.1 200 OK\r\n\r\n" + body);
        codec.readResponseHeaders(false);
        codec.state++;
        return codec;
    }

    private static RealBufferedSource chunked(String body) {
        return new RealBufferedSource(new Http1ChunkedSource(chunkedCodec(body), null));
    }

    @Test
    public void frameWriterLaysOutFramesSplitsLongHeaderBlocksAndRejectsBadFrames() throws IOException {
        SegmentBuffer wire = new SegmentBuffer();
        FrameWriter writer = new FrameWriter(wire, true);
        writer.ping(1, 2, true);
        assertEquals("000008060100000000" + "0000000100000002", drain(wire));
        SegmentBuffer data = new SegmentBuffer();
        data.writeUtf8("hello");
        writer.writeFrame(3, true, data, 5);
        assertEquals("000005000100000003" + "68656c6c6f", drain(wire));
        writer.rstStream(3, ErrorCode.CANCEL);
        writer.windowUpdate(0, 65535);
        writer.goAway(5, ErrorCode.PROTOCOL_ERROR, new byte[] {'x'});
        assertEquals("000004030000000003" + "00000008" + "000004080000000000" + "0000ffff"
                + "000009070000000000" + "000000050000000178", drain(wire));

        PeerSettings settings = new PeerSettings();
        settings.set = 0x20;
        ((int[]) settings.values)[5] = 10;
        writer.applySettings(settings);
        assertEquals("000000040100000000", drain(wire));
        writer.headers(true, 5, new ArrayList<>(Collections.singletonList(new KeyPair("custom-key", "custom-value"))));
        assertEquals("00000a010100000005" + CUSTOM_LITERAL.substring(0, 20)
                + "00000a090400000005" + CUSTOM_LITERAL.substring(20), drain(wire));

        assertThrows(IllegalArgumentException.class, () -> writer.windowUpdate(3, 0L));
        assertThrows(IllegalArgumentException.class, () -> writer.windowUpdate(3, 1L << 31));
        assertThrows(IllegalArgumentException.class, () -> writer.data(false, 3, new SegmentBuffer(), 11));
        assertThrows(IllegalArgumentException.class, () -> writer.frameHeader(0x80000001, 0, (byte) 0, (byte) 0));
        assertEquals(0L, wire.size);
        writer.close();
        assertThrows(IOException.class, () -> writer.ping(0, 0, false));
    }

    @Test
    public void hpackIndexesStaticPairsReusesDynamicEntriesAndAnnouncesTableShrink() throws IOException {
        SegmentBuffer wire = new SegmentBuffer();
        FrameWriter writer = new FrameWriter(wire, true);
        writer.headers(false, 3, new ArrayList<>(Arrays.asList(
                new KeyPair(KeyPair.THIRD_KEY, "GET"), new KeyPair("custom-key", "custom-value"))));
        assertEquals("000015010400000003" + "82" + CUSTOM_LITERAL, drain(wire));

        // POST is the second entry of its name; the custom pair is now dynamic index 62; a known
        // name with a new value is a literal with indexed name (RFC 7541, C.4.2).
        writer.headers(false, 5, new ArrayList<>(Arrays.asList(new KeyPair(KeyPair.THIRD_KEY, "POST"),
                new KeyPair("custom-key", "custom-value"), new KeyPair("cache-control", "no-cache"))));
        assertEquals("00000a010400000005" + "83" + "be" + "5886a8eb10649cbf", drain(wire));

        // Shrinking the table to 64 bytes evicts the oldest entry (custom-key, 54 bytes).
        PeerSettings settings = new PeerSettings();
        settings.set = 2;
        ((int[]) settings.values)[1] = 64;
        writer.applySettings(settings);
        assertEquals("000000040100000000", drain(wire));
        writer.headers(false, 7, new ArrayList<>(Arrays.asList(
                new KeyPair("cache-control", "no-cache"), new KeyPair("custom-key", "custom-value"))));
        assertEquals("000017010400000007" + "3f21" + "be" + CUSTOM_LITERAL, drain(wire));
    }

    @Test
    public void http2StreamReadsInSlicesAcknowledgesHalfWindowsAndResetsWhenClosedEarly() throws Exception {
        SegmentBuffer wire = new SegmentBuffer();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Http2Connection connection = new Http2Connection("test", null, new FrameWriter(wire, true), executor);
        // A peer's larger initial window does not delay this side's window updates.
        connection.peerSettings.set = 1 << 7;
        ((int[]) connection.peerSettings.values)[7] = 1 << 20;
        ChunkedSource done = openStream(connection, 3, 40000, true);
        SegmentBuffer sink = new SegmentBuffer();
        long total = 0;
        for (long n; (n = done.read(65536L, sink)) != -1L; total += n) {
            assertTrue(n <= 8192L);
        }
        assertEquals(40000L, total);
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // One update for the stream and one for the connection, each once 32768 >= 65535 / 2 were read.
        assertEquals("000004080000000003" + "00008000" + "000004080000000000" + "00008000", drain(wire));
        done.close();
        assertThrows(IOException.class, () -> done.read(1L, sink));

        ChunkedSource refused = openStream(connection, 5, 3, false);
        assertTrue(refused.owner.shouldSend(ErrorCode.REFUSED_STREAM));
        assertEquals(3L, refused.read(100L, sink));
        ResponseException error = assertThrows(ResponseException.class, () -> refused.read(100L, sink));
        assertSame(ErrorCode.REFUSED_STREAM, error.response);

        ChunkedSource early = openStream(connection, 7, 10, false);
        early.close();
        assertEquals("000004030000000007" + "00000008", drain(wire));
        assertEquals(0L, early.buffer.size);
    }

    private static ChunkedSource openStream(Http2Connection connection, int id, int buffered, boolean ended) {
        DataStream stream = new DataStream(id, connection);
        ChunkedSource source = new ChunkedSource(stream, 65535L);
        stream.source = source;
        source.buffer.write(new byte[buffered]);
        source.sourceExhausted = ended;
        return source;
    }

    @Test
    public void headerBuilderReplacesByNameTrimsValuesAndRejectsUnsafeNamesAndValues() {
        SwitchHolder builder = new SwitchHolder(3);
        builder.addPair("Accept", "a");
        builder.addPair("X-Trace", " t1 ");
        builder.addPair("accept", "b");
        builder.putPair("ACCEPT", "text/html;\tq=1");
        Headers headers = new Headers(builder);
        assertEquals(2, headers.size());
        assertEquals("t1", headers.get("x-trace"));
        assertEquals("text/html;\tq=1", headers.get("Accept"));

        assertThrows(NullPointerException.class, () -> builder.putPair(null, "v"));
        assertThrows(IllegalArgumentException.class, () -> builder.putPair("", "v"));
        assertThrows(IllegalArgumentException.class, () -> builder.putPair("Bad Name", "v"));
        assertThrows(IllegalArgumentException.class, () -> builder.putPair("X-Trace", "a\r\nInjected: 1"));
        assertThrows(IllegalArgumentException.class, () -> builder.putPair("X-Trace", "caf\u00e9"));
        assertThrows(NullPointerException.class, () -> builder.putPair("X-Trace", null));
        assertEquals("t1", new Headers(builder).get("X-Trace"));
    }

    @Test
    public void pinnerWithoutPinsAcceptsAnyChainAndComparesByPins() throws Exception {
        CertificatePinner.EMPTY.check("example.test", Collections.emptyList());
        assertThrows(IllegalArgumentException.class, () -> CertificatePinner.pin(null));
        CertificatePinner same = new CertificatePinner(new LinkedHashSet(), null);
        assertEquals(CertificatePinner.EMPTY, same);
        assertEquals(CertificatePinner.EMPTY.hashCode(), same.hashCode());
        assertNotEquals(CertificatePinner.EMPTY, new CertificatePinner(new LinkedHashSet(Collections.singleton("pin")), null));
    }
}
