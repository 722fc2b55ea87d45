package unnamed;

/** Holds the wrapper of the listener that is told when a loaded ad's payload service arrives. */
public final class LoaderEventLogger {
    public Object wrapper;
}
