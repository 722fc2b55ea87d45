package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

/**
 * One socket connection of the pool, along one route, carrying one HTTP/1.1 call at a time.
 * allocations holds the calls using it; once empty, idleAtNanos says since when.
 */
public final class RealConnection {
    public final ConnectionPool pool;
    public final Route route;
    public final ArrayList<CallReference> allocations = new ArrayList<>();
    public Socket rawSocket;
    public Socket socket;
    public RealBufferedSource source;
    public RequestSink sink;
    public Http2Connection http2Connection;
    public Protocol protocol;
    public boolean noNewExchanges;
    public int successCount;
    public long idleAtNanos = Long.MAX_VALUE;

    public RealConnection(ConnectionPool pool, Route route) {
        this.pool = pool;
        this.route = route;
    }

    /**
     * Opens the socket (through a SOCKS proxy when the route has one), then TLS when the address
     * is https, checking the peer's host name. Failures close the sockets and are thrown.
     */
    public void connect(int connectTimeout, int readTimeout, int writeTimeout, boolean retryEnabled, SecurityHelper call) throws IOException {
        if (this.protocol != null) {
            throw new IllegalStateException("already connected");
        }
        Address address = this.route.address;
        Proxy proxy = this.route.proxy;
        try {
            this.rawSocket = proxy.type() == Proxy.Type.SOCKS ? new Socket(proxy) : address.socketFactory.createSocket();
            this.rawSocket.setSoTimeout(readTimeout);
            this.rawSocket.connect(this.route.socketAddress, connectTimeout);
            this.socket = this.rawSocket;
            if (address.sslSocketFactory != null) {
                SSLSocket sslSocket = (SSLSocket) address.sslSocketFactory.createSocket(this.rawSocket,
                        address.url.host, address.url.port, true);
                this.socket = sslSocket;
                sslSocket.startHandshake();
                if (!address.hostnameVerifier.verify(address.url.host, sslSocket.getSession())) {
                    throw new SSLPeerUnverifiedException("Hostname " + address.url.host + " not verified");
                }
            }
            this.source = new RealBufferedSource(new StreamSource(new Timeout(), this.socket.getInputStream()));
            this.sink = new RequestSink(new SocketSink(this.socket.getOutputStream()));
            this.protocol = Protocol.HTTP_1_1;
        } catch (IOException | RuntimeException e) {
            SocketUtil.closeQuietly(this.socket);
            SocketUtil.closeQuietly(this.rawSocket);
            this.socket = null;
            this.rawSocket = null;
            throw e;
        }
    }

    /** True when this connection may carry a new call to address (along route, when given). */
    public boolean isEligible(Address address, Route route) {
        if (this.noNewExchanges || !this.allocations.isEmpty()) {
            return false;
        }
        return this.route.address.equals(address) && (route == null || this.route.equals(route));
    }

    @Override
    public String toString() {
        return "Connection{" + this.route.address.url.host + ":" + this.route.address.url.port
                + ", proxy=" + this.route.proxy + ", protocol=" + this.protocol + "}";
    }

    /** Writes what it is given to a socket's output stream. */
    private static final class SocketSink implements WritableSink {
        private final OutputStream out;
        private final Timeout timeout = new Timeout();

        SocketSink(OutputStream out) {
            this.out = out;
        }

        @Override
        public void write(long byteCount, SegmentBuffer source) {
            try {
                while (byteCount > 0L) {
                    DataSegment head = source.head;
                    int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                    this.out.write(head.data, head.pos, toCopy);
                    source.skip(toCopy);
                    byteCount -= toCopy;
                }
            } catch (IOException e) {
                throw SocketSink.<RuntimeException>sneakyThrow(e);
            }
        }

        @Override
        public void flush() {
            try {
                this.out.flush();
            } catch (IOException e) {
                throw SocketSink.<RuntimeException>sneakyThrow(e);
            }
        }

        @Override
        public Timeout timeout() {
            return this.timeout;
        }

        @Override
        public void close() {
            try {
                this.out.close();
            } catch (IOException e) {
                throw SocketSink.<RuntimeException>sneakyThrow(e);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
