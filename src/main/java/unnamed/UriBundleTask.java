package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Replays one relationship-validation result of a custom tab on the callback. */
public final class UriBundleTask implements Runnable {
    public final BundleCallbackStub owner;
    public final int relation;
    public final Uri uri;
    public final boolean validated;
    public final Bundle extras;

    public UriBundleTask(BundleCallbackStub owner, int relation, Uri uri, boolean validated, Bundle extras) {
        this.owner = owner;
        this.relation = relation;
        this.uri = uri;
        this.validated = validated;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.owner.callback.onUriChanged(this.relation, this.uri, this.validated, this.extras);
    }
}
