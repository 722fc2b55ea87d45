package unnamed;

import java.util.HashSet;

/**
 * The listener sets a SignalRegistry is built from, one for each kind of ad signal. The registry
 * shares these sets, so entries added later reach it too.
 */
public class RegistryBuilder {
    public final HashSet clickSignals = new HashSet();
    public final HashSet impressionSignals = new HashSet();
    public final HashSet debugSignals = new HashSet();
    public final HashSet errorSignals = new HashSet();
    public final HashSet eventSignals = new HashSet();
    public final HashSet loadSignals = new HashSet();
    public final HashSet sessionSignals = new HashSet();
    public final HashSet viewSignals = new HashSet();
    public final HashSet touchSignals = new HashSet();
    public final HashSet resumeSignals = new HashSet();
    public final HashSet pauseSignals = new HashSet();
    public final HashSet closeSignals = new HashSet();
    public final HashSet renderSignals = new HashSet();
    public final HashSet shareSignals = new HashSet();
    public ListenerDispatcher eventStore;
}
