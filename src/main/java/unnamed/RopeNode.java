package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A byte sequence made of two others, left then right, without copying them. depth is the height
 * of the tree below this node; a tree of depth d is balanced when it is at least
 * minLengthForDepth(d) long.
 */
public final class RopeNode extends ByteSequence {
    /** Fibonacci numbers from 1, 1: the least length of a balanced tree of each depth. */
    public static final int[] FIBONACCI_LENGTHS;

    static {
        List lengths = new ArrayList();
        int a = 1;
        int b = 1;
        while (b > 0) {
            lengths.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        lengths.add(Integer.MAX_VALUE);
        FIBONACCI_LENGTHS = new int[lengths.size()];
        for (int i = 0; i < FIBONACCI_LENGTHS.length; i++) {
            FIBONACCI_LENGTHS[i] = (Integer) lengths.get(i);
        }
    }

    public final ByteSequence left;
    public final ByteSequence right;
    public final int leftLength;
    public final int totalLength;
    public final int depth;

    public RopeNode(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = leftLength + right.size();
        this.depth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    private static int depthOf(ByteSequence sequence) {
        return sequence instanceof RopeNode ? ((RopeNode) sequence).depth : 0;
    }

    public static int minLengthForDepth(int depth) {
        return depth >= FIBONACCI_LENGTHS.length ? Integer.MAX_VALUE : FIBONACCI_LENGTHS[depth];
    }

    @Override
    public byte byteAt(int index) {
        checkRange(index, index + 1, totalLength);
        return index < leftLength ? left.byteAt(index) : right.byteAt(index - leftLength);
    }

    @Override
    public int size() {
        return totalLength;
    }
}
