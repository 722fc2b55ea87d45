package unnamed;

/** Whether setup counts app launches in the stored preferences. */
public final class CounterFlags {
    public static final Key2 launchCounter = Key2.createBooleanKey("launch_counter_enabled", false);

    private CounterFlags() {
    }
}
