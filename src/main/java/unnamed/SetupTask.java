package unnamed;

/** The SDK's set-up task: the environment it runs in and whether the stored settings enable it. */
public final class SetupTask {
    public final SdkEnvironment environment;
    public final boolean enabled;

    public SetupTask(SdkEnvironment environment, boolean enabled) {
        this.environment = environment;
        this.enabled = enabled;
    }
}
