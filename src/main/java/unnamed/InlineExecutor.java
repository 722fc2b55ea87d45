package unnamed;

import java.util.concurrent.Executor;

/**
 * Mode 0 runs the task right away on the calling thread. Any other mode drops the task without
 * running it.
 */
public final class InlineExecutor implements Executor {
    public final int mode;
    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                return;
        }
    }

    public InlineExecutor(int kind) {
        this.mode = kind;
    }


    private final void ignore(Runnable runnable) {
    }
}
