package unnamed;

import java.util.concurrent.Executor;

/** Executors for codec callbacks; callbackExecutor runs each callback at once on the calling thread. */
public final class CodecExecutors {
    public static final Executor callbackExecutor = Runnable::run;

    private CodecExecutors() {
    }
}
