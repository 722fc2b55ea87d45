package unnamed;

/** Marker interface. */
public interface SignalListener extends Listener4, AdGenRequestService {}
