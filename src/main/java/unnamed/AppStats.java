package unnamed;

/** Two counts of the app reported with the diagnostics bundle. */
public final class AppStats {
    public int firstCount;
    public int secondCount;
}
