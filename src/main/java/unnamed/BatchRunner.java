/*
 * Holds a list of futures and, on complete, attaches an AdEvent(7) callback to each one through
 * the direct executor. The second constructor wraps one component in an immediate future, giving a
 * list of one.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BatchRunner implements Completable {
    public final List futures;

    public BatchRunner(List futures) {
        this.futures = futures;
    }

    public BatchRunner(BaseComponent baseComponent) {
        this.futures = Collections.singletonList(StringDecoder.immediateFuture(baseComponent));
    }

    @Override
    public final void complete() {
        for (ListenableFuture future : (List<ListenableFuture>) this.futures) {
            StringDecoder.addCallback(future, new AdEvent(7), DirectExecutor.INSTANCE);
        }
    }
}
