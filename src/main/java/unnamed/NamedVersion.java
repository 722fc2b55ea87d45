/*
 * Immutable pair of a name string and an int version.
 */
package unnamed;

public final class NamedVersion {
    public final String name;
    public final int version;

    public NamedVersion(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
