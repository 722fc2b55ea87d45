package unnamed;

import java.util.concurrent.Executor;

/** An executor the callbacks of a future run on; every managed executor service is one. */
public interface CallbackExecutor extends Executor {
}
