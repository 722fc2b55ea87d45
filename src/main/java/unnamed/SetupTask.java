package unnamed;

/**
 * The SDK's set-up task: the environment it runs in and whether the stored settings enable it. The
 * code shows no work for it beyond being run (README), so run does nothing more.
 */
public final class SetupTask implements Runnable {
    public final SdkEnvironment environment;
    public final boolean enabled;

    public SetupTask(SdkEnvironment environment, boolean enabled) {
        this.environment = environment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
    }
}
