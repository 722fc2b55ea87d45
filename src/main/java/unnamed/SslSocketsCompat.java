package unnamed;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/** Platform TLS options for sockets that android.net.ssl.SSLSockets supports. */
public final class SslSocketsCompat {
    private SslSocketsCompat() {
    }

    /** Turns on session tickets, so later connections can resume the session. */
    public static void configure(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
