package unnamed;

/** Handles the custom-click slot of a native ad: it is bound to the ad's payload service. */
public interface AdSlotHandler {
    void bindSession(IPayloadService session);
}
