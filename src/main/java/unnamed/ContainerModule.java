package unnamed;

import android.widget.FrameLayout;

/** Gives an ad component the view container it shows its ad in; kind names the binding. */
public final class ContainerModule {
    public final FrameLayout container;
    public final int kind;

    public ContainerModule(FrameLayout container, int kind) {
        this.container = container;
        this.kind = kind;
    }
}
