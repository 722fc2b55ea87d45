/*
 * Holds an immutable width and height; the constructor takes width first.
 */
package unnamed;

public final class IntPair {
    public final int height;
    public final int width;

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
