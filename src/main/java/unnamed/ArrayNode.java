/*
 * A Node whose slots live in an atomic reference array of Constants.BLOCK_SIZE entries, which is
 * also the count getMaxSlots reports.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ArrayNode extends Node {
    public final AtomicReferenceArray slots;

    public ArrayNode(long index, ArrayNode prev, int pointers) {
        super(index, prev, pointers);
        this.slots = new AtomicReferenceArray<>(Constants.BLOCK_SIZE);
    }

    @Override
    public final int getMaxSlots() {
        return Constants.BLOCK_SIZE;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext context) {
        // The cancelled slot is overwritten with a marker constant, and then incrementPointers is
        // called; the context argument is never read.
        this.slots.set(index, Constants.DEFAULT_CURVE_TYPE);
        this.incrementPointers();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-4447129397360693L));
        StringHelpers.appendLongThenText(builder, this.index, -4447219591673909L);
        return builder.append(this.hashCode()).append(']').toString();
    }
}
