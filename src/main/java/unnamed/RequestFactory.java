package unnamed;

/**
 * Indexes 0 to 3 each have their own priority and InfoCallable argument (index + 1). Any other
 * index gets priority 51 and argument 5.
 */
public final class RequestFactory implements SignalSource {
    public final int index;
    public final Executor2 source;

    public RequestFactory(Executor2 source, int index) {
        this.index = index;
        this.source = source;
    }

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

    @Override
    public final Future2 getSignals() {
        switch (this.index) {
            case 0:
                InfoCallable infoCallable = new InfoCallable(1);
                return this.source.submit(infoCallable);
            case 1:
                InfoCallable infoCallable2 = new InfoCallable(2);
                return this.source.submit(infoCallable2);
            case 2:
                InfoCallable infoCallable3 = new InfoCallable(3);
                return this.source.submit(infoCallable3);
            case 3:
                InfoCallable infoCallable4 = new InfoCallable(4);
                return this.source.submit(infoCallable4);
            default:
                InfoCallable infoCallable5 = new InfoCallable(5);
                return this.source.submit(infoCallable5);
        }
    }
}
