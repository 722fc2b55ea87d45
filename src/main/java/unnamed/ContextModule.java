package unnamed;

import android.content.Context;

/** The root graph's module of the application context: get hands out the root's context. */
public final class ContextModule implements Provider3 {
    public final AppComponents root;

    public ContextModule(AppComponents root) {
        this.root = root;
    }

    @Override
    public Context get() {
        return root.contextProvider.getContext();
    }
}
