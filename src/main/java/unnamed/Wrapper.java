/*
 * Wraps a LinkedNode; toString prints a decoded prefix, then the node, then a closing bracket.
 */
package unnamed;

public final class Wrapper {
    public final LinkedNode value;

    public Wrapper(LinkedNode value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-4456569735477301L) + value + "]";
    }
}
