package unnamed;

import android.os.Bundle;

import java.util.function.Consumer;

/** Puts a request value into the outgoing bundle, under the entry its kind names. */
public final class BundleAction implements Consumer<String> {
    public final int kind;
    public final Bundle bundle;

    public BundleAction(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public void accept(String value) {
        bundle.putString(String.valueOf(kind), value);
    }
}
