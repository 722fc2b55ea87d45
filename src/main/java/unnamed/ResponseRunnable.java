package unnamed;

/**
 * Works on a held ad response, by kind. Kinds whose work is not known throw IllegalStateException
 * naming the kind.
 */
public final class ResponseRunnable implements Runnable {
    public final AdResponseHolder holder;
    public final int kind;

    public ResponseRunnable(AdResponseHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("ResponseRunnable kind " + kind);
    }
}
