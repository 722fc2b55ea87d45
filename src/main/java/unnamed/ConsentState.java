package unnamed;

/** The consent values the next ad request carries; set from the app's consent. */
public final class ConsentState {
    public String primaryValue;
    public String secondaryValue;
}
