package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.IDN;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** Helpers of the HTTP client: sockets, string scanning, hosts and failures. */
public final class SocketUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final Object[] EMPTY_ARGS = new Object[0];
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final LengthComparator TLS_VERSION_ORDER = new LengthComparator(1);

    private SocketUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Closes socket, ignoring failures other than a runtime failure of its own. */
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (AssertionError e) {
            if (!isAssertionFailure(e)) {
                throw e;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // closing anyway
        }
    }

    /** True for the AssertionError some platforms throw when a socket's name cannot be read. */
    public static boolean isAssertionFailure(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }

    public static AssertionError wrapFailure(String message, Exception cause) {
        AssertionError error = new AssertionError(message);
        error.initCause(cause);
        return error;
    }

    public static AssertionError wrapException(String message, Exception cause) {
        return wrapFailure(message, cause);
    }

    /** The elements of first that equal (by comparator) some element of second, in first's order. */
    public static String[] intersect(Comparator comparator, String[] first, String[] second) {
        ArrayList<String> result = new ArrayList<>();
        for (String a : first) {
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    result.add(a);
                    break;
                }
            }
        }
        return result.toArray(new String[0]);
    }

    /**
     * Reads source to its end, giving up after timeout. True when the end was reached in time.
     */
    public static boolean discard(ByteSource source, int timeout, TimeUnit unit) throws IOException {
        Timeout sourceTimeout = source.timeout();
        long now = System.nanoTime();
        long original = sourceTimeout.hasDeadline() ? sourceTimeout.deadlineNanoTime() - now : Long.MAX_VALUE;
        sourceTimeout.deadlineNanoTime(now + Math.min(original, unit.toNanos(timeout)));
        try {
            SegmentBuffer skipBuffer = new SegmentBuffer();
            while (source.read(8192L, skipBuffer) != -1L) {
                skipBuffer.clear();
            }
            return true;
        } catch (Exception e) {
            // reads pass their failures undeclared; only a timeout means the source was not drained
            if (e instanceof InterruptedIOException) {
                return false;
            }
            throw e;
        } finally {
            if (original == Long.MAX_VALUE) {
                sourceTimeout.clearDeadline();
            } else {
                sourceTimeout.deadlineNanoTime(now + original);
            }
        }
    }

    /** The value of a hex digit, or -1 for any other character. */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    /** The first index in [pos, limit) past ASCII whitespace. */
    public static int skipLeadingWhitespace(String input, int pos, int limit) {
        for (int i = pos; i < limit; i++) {
            switch (input.charAt(i)) {
                case '\t': case '\n': case '\f': case '\r': case ' ':
                    continue;
                default:
                    return i;
            }
        }
        return limit;
    }

    /** The end of [pos, limit) once trailing ASCII whitespace is dropped. */
    public static int skipTrailingWhitespace(String input, int pos, int limit) {
        for (int i = limit - 1; i >= pos; i--) {
            switch (input.charAt(i)) {
                case '\t': case '\n': case '\f': case '\r': case ' ':
                    continue;
                default:
                    return i + 1;
            }
        }
        return pos;
    }

    /** The index in [pos, limit) of the first character of delimiters, or limit. */
    public static int delimiterOffset(int pos, int limit, String input, String delimiters) {
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return limit;
    }

    public static int delimiterOffsetAny(int pos, int limit, String input, String delimiters) {
        return delimiterOffset(pos, limit, input, delimiters);
    }

    /** The index in [pos, limit) of delimiter, or limit. */
    public static int indexOfDelimiter(String input, int pos, int limit, char delimiter) {
        for (int i = pos; i < limit; i++) {
            if (input.charAt(i) == delimiter) {
                return i;
            }
        }
        return limit;
    }

    public static int delimiterOffsetChar(String input, int pos, int limit, char delimiter) {
        return indexOfDelimiter(input, pos, limit, delimiter);
    }

    /**
     * The host in canonical form: an IP v6 literal (with or without brackets) in its usual
     * notation, any other name in lower-case ASCII. Null when host is not a valid name.
     */
    public static String canonicalizeHost(String host) {
        if (host.contains(":")) {
            String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            for (int i = 0; i < literal.length(); i++) {
                char c = literal.charAt(i);
                if (hexDigitValue(c) == -1 && c != ':' && c != '.') {
                    return null;
                }
            }
            try {
                InetAddress address = InetAddress.getByName(literal);
                return address.getAddress().length == 16 ? address.getHostAddress() : null;
            } catch (UnknownHostException | IllegalArgumentException e) {
                return null;
            }
        }
        try {
            String result = IDN.toASCII(host).toLowerCase(Locale.US);
            if (result.isEmpty()) {
                return null;
            }
            for (int i = 0; i < result.length(); i++) {
                char c = result.charAt(i);
                if (c <= 0x1f || c >= 0x7f || " #%/:?@[\\]".indexOf(c) != -1) {
                    return null;
                }
            }
            return result;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String canonicalHost(String host) {
        return canonicalizeHost(host);
    }
}
