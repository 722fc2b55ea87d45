package unnamed;

/** The activity hooks object; each created activity is registered with Scheduler on its behalf. */
public final class ActivityHooks {
    public static final ActivityHooks INSTANCE = new ActivityHooks();

    private ActivityHooks() {
    }
}
