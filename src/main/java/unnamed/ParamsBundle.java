package unnamed;

import android.os.Bundle;

/** Parameters for a session's output, by key. */
public final class ParamsBundle {
    public final Bundle values;

    public ParamsBundle(Bundle values) {
        this.values = values;
    }
}
