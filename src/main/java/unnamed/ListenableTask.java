package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A future completed once, by set, setException, setFuture or cancel. On completion the blocked
 * getters are released, the after-completion hook runs and then the listeners, in the order they
 * were added. Subclasses supply the pending text (describe, describePending, getText) and the
 * after-completion hook (cancel(), cancelSource, cancelTask, awaitSuccess).
 */
public abstract class ListenableTask implements CompletedFuture {
    public static final Logger logger = Logger.getLogger(ListenableTask.class.getName());

    // Stored in place of a null result.
    public static final Object NULL = new Object();

    public static final AtomicOps HELPER = new AtomicOps();

    // The same operations, under the name the waiter nodes use.
    public static final AtomicOps helper = HELPER;

    // Replaces the listener stack on completion; later listeners run at once.
    static final Listener DONE = new Listener(null, null);

    /**
     * null while pending; a DeferredRunner while waiting on another future (still pending); else
     * NULL, a CancelState, a FailureResult2 or the result.
     */
    public volatile Object value;

    // Stack of listeners, newest first.
    public volatile Listener listeners;

    // Stack of parked getters, newest first; WaiterNode.NONE once complete.
    public volatile WaiterNode waiters;

    /** A listener and the executor it runs on, linked newest first. */
    public static final class Listener {
        public final Runnable task;
        public final Executor executor;
        public Listener next;

        public Listener(Runnable task, Executor executor) {
            this.task = task;
            this.executor = executor;
        }
    }

    /** Atomic updates of a task's fields and of waiter nodes. */
    public static final class AtomicOps {
        public final AtomicReferenceFieldUpdater valueUpdater =
                AtomicReferenceFieldUpdater.newUpdater(ListenableTask.class, Object.class, "value");
        public final AtomicReferenceFieldUpdater listenersUpdater = AtomicReferenceFieldUpdater
                .newUpdater(ListenableTask.class, Listener.class, "listeners");
        public final AtomicReferenceFieldUpdater waitersUpdater = AtomicReferenceFieldUpdater
                .newUpdater(ListenableTask.class, WaiterNode.class, "waiters");

        public boolean compareAndSetValue(ListenableTask task, Object expect, Object update) {
            return MiscUtils.compareAndSetField(valueUpdater, task, expect, update);
        }

        public boolean compareAndSetListeners(ListenableTask task, Listener expect,
                Listener update) {
            return MiscUtils.compareAndSetField(listenersUpdater, task, expect, update);
        }

        public boolean compareAndSetWaiters(ListenableTask task, WaiterNode expect, WaiterNode update) {
            return MiscUtils.compareAndSetField(waitersUpdater, task, expect, update);
        }

        public void setThread(WaiterNode node, Thread thread) {
            node.waiter = thread;
        }
    }

    private static boolean isDoneValue(Object v) {
        return v != null & !(v instanceof DeferredRunner);
    }

    @Override
    public boolean isDone() {
        return isDoneValue(value);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelState;
    }

    /** True when the task was cancelled with interruption. */
    public final boolean wasCancelled() {
        Object v = value;
        return v instanceof CancelState && ((CancelState) v).cancelled;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return get(-1L, null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    /** A null unit waits without a time limit. */
    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = unit == null ? 0L : System.nanoTime() + unit.toNanos(timeout);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object v = value;
        if (isDoneValue(v)) {
            return getDoneValue(v);
        }
        WaiterNode head = waiters;
        if (head != WaiterNode.NONE) {
            WaiterNode node = new WaiterNode();
            do {
                node.next = head;
                if (HELPER.compareAndSetWaiters(this, head, node)) {
                    while (true) {
                        if (unit == null) {
                            LockSupport.park(this);
                        } else {
                            long remaining = deadline - System.nanoTime();
                            if (remaining <= 0L) {
                                // The node stays linked without its thread until completion.
                                node.waiter = null;
                                throw new TimeoutException();
                            }
                            LockSupport.parkNanos(this, remaining);
                        }
                        if (Thread.interrupted()) {
                            node.waiter = null;
                            throw new InterruptedException();
                        }
                        v = value;
                        if (isDoneValue(v)) {
                            return getDoneValue(v);
                        }
                    }
                }
                head = waiters;
            } while (head != WaiterNode.NONE);
        }
        // Completed while the node was being pushed.
        return getDoneValue(value);
    }

    public boolean set(Object result) {
        if (HELPER.compareAndSetValue(this, null, result == null ? NULL : result)) {
            complete(this, false);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable throwable) {
        if (HELPER.compareAndSetValue(this, null, new FailureResult2(throwable))) {
            complete(this, false);
            return true;
        }
        return false;
    }

    /**
     * Takes the outcome of future once it completes. A cancel of this task while waiting cancels
     * future too; a task already cancelled cancels future at once.
     */
    public boolean setFuture(ListenableFuture future) {
        FutureSource source = () -> future;
        Object v = value;
        if (v == null) {
            if (future.isDone()) {
                if (HELPER.compareAndSetValue(this, null, resolve(source))) {
                    complete(this, false);
                    return true;
                }
                return false;
            }
            DeferredRunner runner = new DeferredRunner(this, source);
            if (HELPER.compareAndSetValue(this, null, runner)) {
                try {
                    future.addListener(runner, Runnable::run);
                } catch (Throwable t) {
                    HELPER.compareAndSetValue(this, runner, new FailureResult2(t));
                }
                return true;
            }
            v = value;
        }
        if (v instanceof CancelState) {
            future.cancel(((CancelState) v).cancelled);
        }
        return false;
    }

    /** The same as setFuture, under the name some subclasses use. */
    public final boolean complete(ListenableFuture future) {
        return setFuture(future);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object v = value;
        while (v == null || v instanceof DeferredRunner) {
            if (HELPER.compareAndSetValue(this, v, new CancelState(mayInterruptIfRunning, null))) {
                complete(this, mayInterruptIfRunning);
                if (v instanceof DeferredRunner) {
                    ((Future) ((DeferredRunner) v).key.getFuture()).cancel(mayInterruptIfRunning);
                }
                return true;
            }
            v = value;
        }
        return false;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Listener head = listeners;
        if (head != DONE) {
            Listener node = new Listener(listener, executor);
            do {
                node.next = head;
                if (HELPER.compareAndSetListeners(this, head, node)) {
                    return;
                }
                head = listeners;
            } while (head != DONE);
        }
        executeListener(listener, executor);
    }

    /** Cancels future when this task was cancelled, with the same interrupt flag. */
    public final void propagateCancellation(Future future) {
        if (future != null & isCancelled()) {
            future.cancel(wasCancelled());
        }
    }

    public final void cancelInput(Future future) {
        propagateCancellation(future);
    }

    /** The after-completion hook; each name passes on to the next, so a subclass overrides one. */
    public void cancel() {
        cancelSource();
    }

    public void cancelSource() {
        cancelTask();
    }

    public void cancelTask() {
        awaitSuccess();
    }

    public void awaitSuccess() {
    }

    /** Text describing a pending task, or null; each name passes on to the next. */
    public String describe() {
        return describePending();
    }

    public String describePending() {
        return getText();
    }

    public String getText() {
        if (this instanceof ScheduledFuture) {
            return "remaining delay=[" + ((ScheduledFuture) this).getDelay(TimeUnit.MILLISECONDS) + " ms]";
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
        Object v = value;
        if (v instanceof CancelState) {
            builder.append("CANCELLED");
        } else if (isDoneValue(v)) {
            try {
                builder.append("SUCCESS, result=[").append(getDoneValue(v)).append(']');
            } catch (ExecutionException e) {
                builder.append("FAILURE, cause=[").append(e.getCause()).append(']');
            }
        } else {
            builder.append("PENDING");
            String pending;
            try {
                pending = describe();
            } catch (RuntimeException e) {
                pending = "Exception thrown from implementation: " + e.getClass();
            }
            if (pending != null && !pending.isEmpty()) {
                builder.append(", info=[").append(pending).append(']');
            }
        }
        return builder.append(']').toString();
    }

    /**
     * Releases the waiters and runs the hook and listeners of task; tasks that were waiting on it
     * through setFuture are completed in the same loop rather than recursively.
     */
    public static void complete(ListenableTask task, boolean interrupted) {
        Listener next = null;
        restart:
        while (true) {
            WaiterNode waiter;
            do {
                waiter = task.waiters;
            } while (!HELPER.compareAndSetWaiters(task, waiter, WaiterNode.NONE));
            for (; waiter != null; waiter = waiter.next) {
                Thread thread = waiter.waiter;
                if (thread != null) {
                    waiter.waiter = null;
                    LockSupport.unpark(thread);
                }
            }
            task.cancel();
            Listener head;
            do {
                head = task.listeners;
            } while (!HELPER.compareAndSetListeners(task, head, DONE));
            // Reversed to run in the order added, ahead of the earlier task's remaining listeners.
            while (head != null) {
                Listener following = head.next;
                head.next = next;
                next = head;
                head = following;
            }
            while (next != null) {
                Listener current = next;
                next = next.next;
                if (current.task instanceof DeferredRunner) {
                    DeferredRunner runner = (DeferredRunner) current.task;
                    task = runner.owner;
                    if (task.value == runner
                            && HELPER.compareAndSetValue(task, runner, resolve(runner.key))) {
                        continue restart;
                    }
                } else {
                    executeListener(current.task, current.executor);
                }
            }
            return;
        }
    }

    /** A RuntimeException from execute is logged, so the remaining listeners still run. */
    public static void executeListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            logger.log(Level.SEVERE, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }

    /** The value to store for the completed future of source. */
    public static Object resolve(FutureSource source) {
        Future future = (Future) source.getFuture();
        // A forwarding future keeps no state of its own: its outcome is read through get below.
        if (future instanceof ListenableTask && !(future instanceof ForwardingFuture)) {
            Object v = ((ListenableTask) future).value;
            // An interrupt request is not passed on to the waiting task.
            if (v instanceof CancelState && ((CancelState) v).cancelled) {
                v = new CancelState(false, ((CancelState) v).exception);
            }
            return v;
        }
        boolean cancelled = future.isCancelled();
        if (cancelled) {
            return new CancelState(false, null);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    Object v = future.get();
                    return v == null ? NULL : v;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            return new FailureResult2(e.getCause());
        } catch (CancellationException e) {
            return new CancelState(false, e);
        } catch (Throwable t) {
            return new FailureResult2(t);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Unwraps a stored value: throws for a cancellation or failure, maps NULL back to null. */
    public static Object getDoneValue(Object v) throws ExecutionException {
        if (v instanceof CancelState) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((CancelState) v).exception);
            throw exception;
        }
        if (v instanceof FailureResult2) {
            throw new ExecutionException(((FailureResult2) v).throwable);
        }
        return v == NULL ? null : v;
    }
}
