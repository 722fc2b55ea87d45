package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future completed once, by whichever path gets there first under this gate's lock. */
public final class CompletionGate {
    public final CompletableFuture future = new CompletableFuture();
}
