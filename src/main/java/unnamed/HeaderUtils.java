package unnamed;

/** What the headers of a response say about its body. */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    /** The Content-Length header, or -1 when it is missing or not a number. */
    public static long contentLength(BuiltRequest response) {
        String value = response.header("Content-Length");
        if (value == null) {
            return -1L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /**
     * False for answers to HEAD and for 1xx, 204 and 304, unless the headers still announce a
     * length or a chunked body.
     */
    public static boolean hasBody(BuiltRequest response) {
        if (response.request != null && "HEAD".equals(response.request.method)) {
            return false;
        }
        int code = response.code;
        if ((code < 100 || code >= 200) && code != 204 && code != 304) {
            return true;
        }
        return contentLength(response) != -1L || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
    }
}
