package unnamed;

/** What the app's bound signal source knows of the device: its two signal names, once read. */
public final class AppInfoHolder {
    public NamePair deviceSignals;
}
