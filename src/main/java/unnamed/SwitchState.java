package unnamed;

/** Whether the shared telemetry switch allows reporting. */
public final class SwitchState {
    public final boolean enabled;

    public SwitchState(boolean enabled) {
        this.enabled = enabled;
    }
}
