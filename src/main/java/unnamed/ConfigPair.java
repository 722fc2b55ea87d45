/*
 * Pairs an AdRequestManager with a CodebookState in two final fields set once.
 */
package unnamed;

public final class ConfigPair {
    public final AdRequestManager primary;
    public final CodebookState secondary;

    public ConfigPair(AdRequestManager primary, CodebookState secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
