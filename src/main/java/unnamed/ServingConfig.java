package unnamed;

/** The serving setup an EventSender is made for; senders only carry it along. */
public final class ServingConfig {
}
