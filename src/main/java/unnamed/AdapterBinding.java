package unnamed;

/** An adapter that reports into an AdState once bound to it. */
public interface AdapterBinding {
    void bindState(AdState state);
}
