/*
 * An ad renderer with no content: it reports width -1 and height 0, returns null for its view,
 * sizes and icon data, and ignores attach and destroy. render builds a task around the signal
 * service and the pending task, then runs it on the executor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class PlaceholderAdLoader extends AdRendererBase {
    public final SignalService adLoader;
    public final TaskRunnable3 pending;
    public final Executor executor;

    public PlaceholderAdLoader(AdContext2 adContext, SignalService adLoader, TaskRunnable3 pending, Executor executor) {
        super(adContext);
        this.adLoader = adLoader;
        this.pending = pending;
        this.executor = executor;
    }

    @Override
    public final int getWidth() {
        return -1;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final AdSizeValue getSize() {
        return null;
    }

    @Override
    public final AdSizeValue getMaxSize() {
        return null;
    }

    @Override
    public final AdIconData getIconData() {
        return null;
    }

    @Override
    public final void attach(FrameLayout layout, AdConfigParcel config) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void render() {
        // Each render call wraps the pending task in its own new AtomicReference.
        AtomicReference reference = new AtomicReference<>(this.pending);
        FailureTask task = new FailureTask(reference, 7);
        TaskRunnable2 indexedTask = new TaskRunnable2(7, new AdSignalSource(this.adLoader), task);
        // Whether the task runs inline or later depends on the executor given to the constructor.
        this.executor.execute(indexedTask);
    }
}
