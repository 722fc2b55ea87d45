/*
 * Wraps an exception as its cause and carries a Config2 for callers.
 */
package unnamed;

public final class DetailedException2 extends Exception {
    public final Config2 details;

    public DetailedException2(Exception exc, Config2 box) {
        super(exc);
        this.details = box;
    }
}
