package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor a mediated ad load runs on (an AdController's helper), and the load step it runs.
 * No caller shows how the adapter is driven for that step, so execute fails naming it.
 */
public final class ExecutorHolder4 {
    public final Executor executor;

    public ExecutorHolder4(Executor executor) {
        this.executor = executor;
    }

    public static void execute(AdRequest request, AdConfig2 config, AdInfoHolder info) {
        throw new IllegalStateException("Mediated load step for " + info.tag + " is not known");
    }
}
