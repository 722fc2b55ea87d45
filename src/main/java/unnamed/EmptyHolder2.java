package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A future of the values of all its input futures, as a list in input order; null values stay in
 * place. With allMustSucceed the first failed or cancelled input fails it; otherwise such an input
 * gives null in its place.
 */
public final class EmptyHolder2 extends WorkerBase {
    private Object[] values;

    public EmptyHolder2(ImmutableCollectionBase futures, boolean allMustSucceed) {
        super(futures, allMustSucceed, true);
        this.values = new Object[futures.size()];
        start();
    }

    @Override
    public final void releaseResources(int reason) {
        this.inputs = null;
        if (reason == 1) {
            this.values = null;
        }
    }

    @Override
    public final void collectValue(int index, Object value) {
        Object[] collected = this.values;
        if (collected != null) {
            collected[index] = value;
        }
    }

    @Override
    public final void interruptTask() {
    }

    @Override
    public final void onAllCompleted() {
        Object[] collected = this.values;
        if (collected != null) {
            set(new ArrayList(Arrays.asList(collected)));
        }
    }
}
