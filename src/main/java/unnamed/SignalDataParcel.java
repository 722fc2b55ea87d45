package unnamed;

/** The data an adapter collects its signals into; it starts empty. */
public final class SignalDataParcel {
}
