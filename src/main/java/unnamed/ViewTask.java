package unnamed;

import android.view.View;

import java.util.concurrent.Callable;

/**
 * A task on a loaded banner's view; kind 5 resizes an inline adaptive banner for its config and
 * answers the view to show. No caller shows how the resize is done, so call fails naming the kind.
 */
public final class ViewTask implements Callable {
    public final Object owner;
    public final View view;
    public final AdConfig2 config;
    public final int kind;

    public ViewTask(Object owner, View view, AdConfig2 config, int kind) {
        this.owner = owner;
        this.view = view;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new IllegalStateException("ViewTask kind " + kind + " has no task");
    }
}
