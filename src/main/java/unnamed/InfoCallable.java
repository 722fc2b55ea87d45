package unnamed;

import java.util.concurrent.Callable;

/**
 * A callable whose work is chosen by kind. Kind 6 runs inline once every signal of a combined
 * list has finished and only marks that point: like TaskFactory3.DEFAULT_OPTIONS, which stands in
 * its place elsewhere, it holds null. Kinds whose work is not known throw IllegalStateException
 * naming the kind.
 */
public final class InfoCallable implements Callable<Object> {
    public final int kind;

    public InfoCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 6:
                return null;
            default:
                throw new IllegalStateException("InfoCallable kind " + this.kind);
        }
    }
}
