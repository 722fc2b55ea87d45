package unnamed;

import java.util.AbstractList;

/** A fixed list of futures. */
public final class FutureList extends AbstractList {
    public final ListenableFuture[] futures;

    public FutureList(ListenableFuture... futures) {
        this.futures = futures.clone();
    }

    @Override
    public final Object get(int index) {
        return this.futures[index];
    }

    @Override
    public final int size() {
        return this.futures.length;
    }
}
