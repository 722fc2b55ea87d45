/*
 * An immutable pair of a name and an enabled flag, whose toString gives a one-line summary.
 */
package unnamed;

public final class NamedFlag {

    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        String name = this.name;
        // The initial capacity is the name length plus 7. A null name counts as "null" here, so
        // sizing the buffer does not throw.
        StringBuilder logLine = new StringBuilder(String.valueOf(name).length() + 7);
        StringHelpers.appendString(-2285785889896501L, logLine, name);
        logLine.append(Util.decode(-2285794479831093L)).append(enabled);
        return logLine.toString();
    }
}
