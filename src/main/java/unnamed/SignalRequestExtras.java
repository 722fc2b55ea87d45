package unnamed;

import android.os.Bundle;

/** The server extras of one ad format entry, as an adapter receives them with a request. */
public final class SignalRequestExtras {
    public final Bundle extras;

    public SignalRequestExtras(Bundle extras) {
        this.extras = extras;
    }
}
