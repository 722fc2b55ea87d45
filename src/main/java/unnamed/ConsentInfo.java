package unnamed;

/**
 * The consent a request carries. An explicit value is sent as it is; without one, a value is
 * derived from mode when version is below 2 and from type from version 2 on.
 */
public final class ConsentInfo {
    public String value;
    public int version;
    public int mode;
    public int type;
}
