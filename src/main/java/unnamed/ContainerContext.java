package unnamed;

import android.content.Context;
import android.view.View;

/** A native ad's container view together with the context it lives in. */
public final class ContainerContext {
    public final Context context;
    public final View view;

    public ContainerContext(Context context, View view) {
        this.context = context;
        this.view = view;
    }
}
