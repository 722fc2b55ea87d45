package unnamed;

/**
 * The listener a shake gesture attaches with. The shake only opens the debug view, so the result
 * reported when that view closes needs no handling.
 */
public final class ShakeSignal extends BinderBase implements ResponseListener {

    public final int kind;

    public ShakeSignal(int kind) {
        super("unnamed.ShakeSignal");
        this.kind = kind;
    }

    @Override
    public final void onResult(ChainedErrorParcel error) {
    }
}
