/*
 * Pairs a web ad session with its ad config in two final references.
 */
package unnamed;

public final class ClientPair {
    public final WebAdSession first;
    public final AdConfig second;

    public ClientPair(WebAdSession first, AdConfig second) {
        this.first = first;
        this.second = second;
    }
}
