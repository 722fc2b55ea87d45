package unnamed;

/** A key kept outside the app, named by info; no cipher for it is registered here. */
public final class RawKeyParams extends AdEventListener2 {
    public final Label4 info;

    public RawKeyParams(Label4 info) {
        this.info = info;
    }
}
