package unnamed;

/** State shared by the steps of parsing one message from a byte array. */
public final class ParseOptions {
    public int int1;
    public long long1;
    public Object object1;
}
