/*
 * Comparison node that ignores every argument and returns itself from each compare method. A chain
 * therefore stays on this node, and value() reports the fixed int given at construction.
 */
package unnamed;

import java.util.Comparator;

public final class IntValueNode extends AbstractResourceProvider {
    public final int value;

    public IntValueNode(int i) {
        this.value = i;
    }

    @Override
    public final AbstractResourceProvider compare(int left, int right) {
        return this;
    }

    @Override
    public final int value() {
        return this.value;
    }

    @Override
    public final AbstractResourceProvider compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final AbstractResourceProvider compareBoolean(boolean left, boolean right) {
        return this;
    }

    @Override
    public final AbstractResourceProvider compareBooleanReversed(boolean left, boolean right) {
        return this;
    }
}
