package unnamed;

import java.util.concurrent.Executor;

/** A session whose steps run on its executor. */
public final class AdSession0 {
    public final Executor executor;

    public AdSession0(Executor executor) {
        this.executor = executor;
    }
}
