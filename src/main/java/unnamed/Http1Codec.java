/*
 * Writes an HTTP/1-style request and reads its response over one connection, with the integer
 * state enforcing the call order. Writing the request line and headers moves state from 0 to 1,
 * and openRequestBody moves it from 1 to 2. readResponseHeaders runs in state 1 or 3 and leaves 3
 * after a 100 status or 4 otherwise, and opening the response body moves 4 to 5. Any call made in
 * the wrong state throws IllegalStateException naming that state. The status line and header lines
 * share one character budget, and each body is wrapped in a RealBufferedSource over a
 * fixed-length, chunked or ReadTrackingSource reader.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.net.Proxy;
import java.util.logging.Logger;

public final class Http1Codec implements HttpStream {
    public final Client client;
    public final ConnectionAllocation streamAllocation;
    public final RealBufferedSource source;
    public final RequestSink sink;
    /**
     * Characters left for the status line and all header lines together; starts at 262144 (256 ×
     * 1024) and drops by each line's length.
     */
    public long headerLimit;
    /**
     * Call-order state from 0 to 5; each method checks and advances it as described above.
     */
    public int state;


    public Http1Codec(Client client, ConnectionAllocation streamAllocation, RealBufferedSource realBufferedSource, RequestSink requestSink) {
        this.state = 0;
        this.headerLimit = 262144L;
        this.client = client;
        this.streamAllocation = streamAllocation;
        this.source = realBufferedSource;
        this.sink = requestSink;
    }

    @Override 
    public final void cancel() {
        // With no connection yet there is nothing to close; otherwise the socket is closed, which
        // makes any read or write blocked on it fail.
        RealConnection connection = this.streamAllocation.getConnection();
        if (connection != null) {
            Parser.closeQuietly(connection.socket);
        }
    }

    @Override 
    public final void writeRequest(InputSource request) {
        // getConnection() is dereferenced without a check, so a connection must already be
        // allocated before the request is written.
        Proxy.Type proxyType = this.streamAllocation.getConnection().route.proxy.type();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(request.method);
        stringBuilder.append(' ');
        ParsedUrl url = request.url;
        // getClass() here only forces a NullPointerException when the request has no URL.
        url.getClass();
        boolean otherScheme = !url.scheme.equals(StringDecoder.d(-4246717633394741L));

        // The full URL is written only when the scheme differs from the fixed one and the route
        // goes through an HTTP proxy; every other case uses IntentResolver.requestLine.
        if (!otherScheme || proxyType != Proxy.Type.HTTP) {
            stringBuilder.append(IntentResolver.requestLine(url));
        } else {
            stringBuilder.append(url);
        }
        // appendAndBuild adds a fixed suffix to the line, and writeRequestHeaders then requires
        // state 0.
        this.writeRequestHeaders(request.headers, StringHelpers.appendAndBuild(-4272977063442485L, stringBuilder));
    }

    @Override 
    public final void flushRequest() {
        this.sink.flush();
    }

    @Override 
    public final void flushResponse() {
        this.sink.flush();
    }

    /**
     * Needs state 1 and moves it to 2. contentLength == -1 means the length is unknown, so that
     * case is allowed only with the matching header value.
     */
    @Override 
    public final WritableSink openRequestBody(InputSource request, long contentLength) {
        String val = StringDecoder.d(-4496646075316277L);

        // A request header matching the fixed value takes the BufferedSink path and ignores
        // contentLength entirely.
        if (StringDecoder.d(-4496611715577909L).equalsIgnoreCase(request.headers.get(val))) {
            if (this.state == 1) {
                ++this.state;
                return new BufferedSink(this);
            } else {
                throw new IllegalStateException(StringDecoder.d(-4495834326497333L) + this.state);
            }
        }
        // A known length gets a FixedLengthSink bounded to that many bytes; -1 without the header
        // falls through to the exception, whatever the state.
        if (contentLength != -1) {
            if (this.state == 1) {
                ++this.state;
                return new FixedLengthSink(this, contentLength);
            } else {
                throw new IllegalStateException(StringDecoder.d(-4495868686235701L) + this.state);
            }
        }

        throw new IllegalStateException(StringDecoder.d(-4496723384727605L));
    }

    @Override 
    public final TrackDescriptor openResponseBody(BuiltRequest correlation) {
        ConnectionAllocation allocation = this.streamAllocation;
        // getClass() on call only forces a NullPointerException when the allocation has no call.
        allocation.call.getClass();
        // Read once up front and passed to whichever TrackDescriptor is built below.
        String val = correlation.header(StringDecoder.d(-4494872253823029L));
        // A response without a body still goes through newFixedLengthSource with length 0, so
        // state must be 4 here and becomes 5.
        if (!HeaderUtils.hasBody(correlation)) {
            FixedLengthSource bodySource = this.newFixedLengthSource(0L);
            Logger logger = Okio.logger;
            RealBufferedSource realBufferedSource = new RealBufferedSource(bodySource);
            TrackDescriptor responseBody = new TrackDescriptor(val, 0L, realBufferedSource);
            return responseBody;

        }
        String headerName = StringDecoder.d(-4494962448136245L);
        // The chunked source is given length -1 because its size is not known before it is read.
        if (StringDecoder.d(-4494928088397877L).equalsIgnoreCase(correlation.header(headerName))) {
            ParsedUrl url = correlation.request.url;
            if (this.state == 4) {
                ++this.state;
                Http1ChunkedSource bodySource = new Http1ChunkedSource(this, url);
                Logger logger = Okio.logger;
                RealBufferedSource realBufferedSource = new RealBufferedSource(bodySource);
                TrackDescriptor responseBody = new TrackDescriptor(val, -1L, realBufferedSource);

                return responseBody;

            } else {
                throw new IllegalStateException(StringDecoder.d(-4495387649898549L) + this.state);
            }
        }

        // For example, a length of 512 yields a FixedLengthSource with 512 remaining bytes; -1
        // means no length is known.
        long contentLength = HeaderUtils.contentLength(correlation);
        if (contentLength != -1) {
            FixedLengthSource bodySource = this.newFixedLengthSource(contentLength);
            Logger logger = Okio.logger;
            RealBufferedSource realBufferedSource = new RealBufferedSource(bodySource);
            TrackDescriptor responseBody;
            responseBody = new TrackDescriptor(val, contentLength, realBufferedSource);

            return responseBody;

        }
        // With neither a matching header nor a length, noNewStreams is called on the allocation
        // and the body is read through ReadTrackingSource with length -1.
        if (this.state == 4) {
            ++this.state;
            allocation.noNewStreams();
            ReadTrackingSource bodySource = new ReadTrackingSource(this);
            Logger logger = Okio.logger;
            RealBufferedSource realBufferedSource = new RealBufferedSource(bodySource);
            TrackDescriptor responseBody = new TrackDescriptor(val, -1L, realBufferedSource);
            return responseBody;
        }

        throw new IllegalStateException(StringDecoder.d(-4495422009636917L) + this.state);
    }

    /**
     * Allowed in state 1 or 3. With expectContinue set, a 100 status returns null and leaves the
     * state unchanged.
     */
    @Override 
    public final RequestBuilder3 readResponseHeaders(boolean expectContinue) {
        int i = this.state;
        if (i != 1 && i != 3) {
            throw new IllegalStateException(StringDecoder.d(-4495675412707381L) + i);
        }
        try {
            // The status line draws on the same headerLimit budget as the header lines read after
            // it.
            String line = this.source.readUtf8Line(this.headerLimit);
            this.headerLimit -= (long) line.length();
            StatusLine statusLine = StatusLine.parse(line);
            RequestBuilder3 responseBuilder = new RequestBuilder3();
            responseBuilder.outputSink = statusLine.protocol;
            responseBuilder.index = statusLine.code;
            responseBuilder.tag = statusLine.message;
            // Headers are read before the 100 check, so they are consumed from the source even
            // when null is returned.
            responseBuilder.pool = this.readHeaders().copy();
            if (expectContinue) {
                int code = statusLine.code;

                if (code == 100) {
                    return null;
                }
            }
            int code = statusLine.code;
            // Without expectContinue, a 100 status moves to state 3, which lets a second
            // readResponseHeaders call read the final status.
            if (code == 100) {
                this.state = 3;
                return responseBuilder;
            }
            // Any other code, e.g. 200, moves to state 4 so the response body can be opened.
            this.state = 4;
            return responseBuilder;
        }
        catch (Exception e) {
            // Only an end of stream is wrapped, into an IOException naming the allocation with the
            // EOFException as cause; other exceptions are rethrown unchanged.
            if (!(e instanceof EOFException)) {
                throw sneakyThrow(e);
            }
            IOException iO = new IOException(StringDecoder.d(-4495709772445749L) + this.streamAllocation);
            iO.initCause(e);
            throw sneakyThrow(iO);
        }
    }

    /**
     * Shared by both fixed-length body paths: needs state 4, moves it to 5, and sets the byte
     * count to read.
     */
    public final FixedLengthSource newFixedLengthSource(long length) {
        if (this.state == 4) {
            ++this.state;
            FixedLengthSource fixedLengthSource = new FixedLengthSource(this);
            fixedLengthSource.remainingBytes = length;
            // A zero-length body calls handleFailure(true, null) at once instead of waiting for a
            // read.
            if (length == 0) {
                fixedLengthSource.handleFailure(true, null);
            }
            return fixedLengthSource;
        }
        else {
            throw new IllegalStateException(StringDecoder.d(-4495903045974069L) + this.state);
        }
    }

    /**
     * Reads lines until the first empty one and returns them as Headers; each line's length is
     * taken off headerLimit, including for the empty line.
     */
    public final Headers readHeaders() {
        SwitchHolder builder = new SwitchHolder(3);
        while (true) {
            String line = this.source.readUtf8Line(this.headerLimit);
            this.headerLimit -= (long) line.length();
            if (line.length() == 0) {
                return new Headers(builder);
            }

            Internal.instance.getClass();
            // The search starts at index 1, so a separator in the first position is not taken as
            // the split point.
            int index = line.indexOf(StringDecoder.d(-4273715797817397L), 1);
            if (index != -1) {
                String name = line.substring(0, index);
                String value = line.substring(index + 1);
                builder.addPair(name, value);
            } else if (line.startsWith(StringDecoder.d(-4273724387751989L))) {
                builder.addPair(StringDecoder.d(-4273732977686581L), line.substring(1));
            } else {
                builder.addPair(StringDecoder.d(-4273737272653877L), line);
            }
        }
    }

    /**
     * Writes the request line, then each header as name, separator, value and terminator, then one
     * closing terminator; allowed only in state 0, after which state is 1.
     */
    public final void writeRequestHeaders(Headers headers, String requestLine) {
        if (this.state == 0) {
            RequestSink requestSink = this.sink;
            requestSink.writeUtf8(requestLine);
            requestSink.writeUtf8(StringDecoder.d(-4495074117285941L));
            // An empty Headers writes only the request line and the two fixed terminators.
            int count = headers.size();

            for (int i = 0; i < count; ++i) {
                requestSink.writeUtf8(headers.name(i));
                requestSink.writeUtf8(StringDecoder.d(-4495636758001717L));
                requestSink.writeUtf8(headers.value(i));
                requestSink.writeUtf8(StringDecoder.d(-4495649642903605L));
            }
            requestSink.writeUtf8(StringDecoder.d(-4495662527805493L));
            this.state = 1;
        }
        else {
            throw new IllegalStateException(StringDecoder.d(-4495039757547573L) + this.state);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
