package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.Objects;

/** Small shared helpers of the HTTP code. */
public final class Parser {
    public static final byte[] SHARED_BYTES = new byte[0];

    private Parser() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Closes the socket, ignoring any failure; a null socket is skipped. */
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException | RuntimeException e) {
            // Nothing to do: the socket is being dropped.
        }
    }
}
