/*
 * A SignalSource whose index fixes both its request code and which InfoCallable its executor runs;
 * indexes outside 0 to 3 share one case.
 */
package unnamed;

public final class RequestFactory implements SignalSource {
    public final int index;
    public final Executor2 source;

    public RequestFactory(Executor2 source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * Index 0 gives 55, 1 gives 20, 2 gives 24, 3 gives 45, and any other index, negative ones
     * included, gives 51.
     */
    @Override
    public final int getRequestCode() {
        switch (this.index) {
            case 0:
                return 55;
            case 1:
                return 20;
            case 2:
                return 24;
            case 3:
                return 45;
            default:
                return 51;
        }
    }

    /**
     * Submits InfoCallable with the index plus one for 0 to 3 and InfoCallable(5) otherwise; each
     * call submits fresh work.
     */
    @Override
    public final Future2 getSignals() {
        switch (this.index) {
            case 0:
                return this.source.submit(new InfoCallable(1));
            case 1:
                return this.source.submit(new InfoCallable(2));
            case 2:
                return this.source.submit(new InfoCallable(3));
            case 3:
                return this.source.submit(new InfoCallable(4));
            default:
                return this.source.submit(new InfoCallable(5));
        }
    }
}
