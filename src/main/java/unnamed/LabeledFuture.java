/*
 * Wraps a ListenableFuture and carries a value and a label alongside it. Every Future and listener
 * method forwards directly to the wrapped future, so cancelling or waiting on the wrapper acts on
 * that future. The value is only carried along, and the label appears in toString.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LabeledFuture implements Future2, ObservableFuture {
    public final Object value;
    public final String label;
    public final ListenableFuture future;

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean b) {
        return this.future.cancel(b);
    }

    @Override
    public boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    public LabeledFuture(final Object value, final String label, final ListenableFuture future) {
        this.value = value;
        this.label = label;
        this.future = future;
    }

    @Override
    public String toString() {
        final String label = this.label;
        // Uses the identity hash rather than hashCode, so two wrappers with equal labels still
        // print differently.
        int objectId = System.identityHashCode(this);
        String desc = Util.decode(-1054818198091829L);
        // String.valueOf turns a null label into the text null instead of throwing.
        String labelPart = String.valueOf(label);
        // The initial capacity covers the label and the separator text only; appending the id's
        // digits may grow the builder.
        StringBuilder sb = new StringBuilder(labelPart.length() + desc.length());
        sb.append(labelPart);
        sb.append(desc);
        sb.append(objectId);
        return sb.toString();
    }
}
