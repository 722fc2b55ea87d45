/*
 * Immutable holder of a name and two Request values, stored as given.
 */
package unnamed;

public final class TokenPair {
    public final Request left;

    public final Request right;

    public final String name;

    public TokenPair(String str, Request capability, Request capability2) {
        this.name = str;
        this.left = capability;
        this.right = capability2;
    }
}
