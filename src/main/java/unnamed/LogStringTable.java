package unnamed;

/** Log messages joined from two hidden strings; the strings come from {@link StringDecoder}. */
public final class LogStringTable {
    private LogStringTable() {
    }

    public static String lookup(long first, long second) {
        return StringDecoder.decode(first).concat(StringDecoder.decode(second));
    }
}
