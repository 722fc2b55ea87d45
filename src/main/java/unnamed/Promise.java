/*
 * Implements a lock-free future whose volatile value field moves once, from null or from a
 * CompletionTask placed by setFuture, to a result, the NULL marker, a FailureResult2 or a
 * CancelState. Threads blocked in get push Waiter nodes onto the waiters stack and park, and
 * addListener pushes TaggedHolder nodes onto the listeners stack. Whichever of set, setException,
 * cancel or a finished source future wins the compare-and-swap on value then calls complete.
 * complete swaps both stacks for their terminal markers, unparks the waiters and runs the
 * listeners. The compare-and-swap steps go through atomicHelper, which is chosen once at class
 * load.
 */
package unnamed;

import java.util.Locale;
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
 * An implementation of Future that also implements ListenableFuture interface.
 */
public final class Promise implements ListenableFuture {

    /**
     * Read once from a system property. When true, cancel stores a CancellationException created
     * at cancel time, and getFutureValue no longer shortcuts a cancelled future that is not a
     * Promise.
     */
    public static final boolean debugEnabled;

    public static final Logger logger;

    /**
     * Supplies the compare-and-swap and lazy-set operations on Waiter and Promise fields. It is a
     * field-updater version when that can be built, otherwise SafeHelper.
     */
    public static final AtomicHelper atomicHelper;

    // Stored in place of a null result.
    public static final Object NULL;

    /**
     * Null while pending and a CompletionTask while mirroring another future; afterwards it holds
     * the outcome, and getDoneValue shows how each final form is read back.
     */
    public volatile Object value;

    /**
     * Stack of listeners, newest first. Replaced by TaggedHolder.EMPTY_HOLDER on completion; after that,
     * addListener runs listeners directly.
     */
    public volatile TaggedHolder listeners;

    /**
     * Stack of threads parked in get, newest first. complete sets it to Waiter.TOMBSTONE, after
     * which get stops enqueuing and reads value directly.
     */
    public volatile Waiter waiters;

    static {
        debugEnabled = Boolean.parseBoolean(System.getProperty(StringDecoder.d(-3245114080098357L), StringDecoder.d(-3244757597812789L)));
        logger = Logger.getLogger(Promise.class.getName());
        AtomicHelper helper;
        Throwable failure;
        try {
            // The updaters are looked up by field name, and any Throwable raised while building
            // them switches to the SafeHelper fallback.
            helper = new ReferenceUpdaters(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, StringDecoder.d(-3244783367616565L)),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, StringDecoder.d(-3244813432387637L)),
                    AtomicReferenceFieldUpdater.newUpdater(Promise.class, Waiter.class, StringDecoder.d(-3244834907224117L)),
                    AtomicReferenceFieldUpdater.newUpdater(Promise.class, TaggedHolder.class, StringDecoder.d(-3244869266962485L)),
                    AtomicReferenceFieldUpdater.newUpdater(Promise.class, Object.class, StringDecoder.d(-3244912216635445L)));
            failure = null;
        } catch (Throwable t) {
            failure = t;
            helper = new SafeHelper();
        }
        atomicHelper = helper;
        // Logged only after atomicHelper is assigned, so the class still initializes with the
        // fallback.
        if (failure != null) {
            logger.log(Level.SEVERE, StringDecoder.d(-3245487742253109L), failure);
        }
        // A fresh Object that getDoneValue recognizes only by identity, so a stored null result
        // differs from the null that means pending.
        NULL = new Object();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The interrupt check comes before the fast path, so an interrupted caller gets
        // InterruptedException even when the future is already done.
        long remainingNanos = unit.toNanos(timeout);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object localValue = value;
        // A CompletionTask means setFuture is still waiting on another future, so it counts as
        // pending just like null.
        if (localValue != null & !(localValue instanceof CompletionTask)) {
            return getDoneValue(localValue);
        }
        long endNanos;
        // A zero or negative timeout leaves endNanos at 0 and skips both parking and spinning. The
        // call then goes straight to the timeout exception unless the value was already final.
        if (remainingNanos > 0L) {
            endNanos = System.nanoTime() + remainingNanos;
        } else {
            endNanos = 0L;
        }
        parking:
        {
            // Below 1000 ns parking is skipped entirely: a 500 ns timeout only runs the spin loop
            // below.
            if (remainingNanos >= 1000L) {
                Waiter oldHead = waiters;
                // TOMBSTONE means complete already ran, so value is final and is returned at the
                // end of this block.
                if (oldHead != Waiter.TOMBSTONE) {
                    Waiter node = new Waiter();
                    do {
                        // The node must point at the observed head before the CAS publishes it. A
                        // failed CAS re-reads the head and links the node again.
                        atomicHelper.lazySetNext(node, oldHead);
                        if (atomicHelper.casState(this, oldHead, node)) {
                            do {
                                // parkNanos can return early or spuriously, so every wake
                                // re-checks the interrupt flag, the value and the remaining time.
                                LockSupport.parkNanos(this, remainingNanos);
                                if (Thread.interrupted()) {
                                    removeWaiter(node);
                                    throw new InterruptedException();
                                }
                                Object current = value;
                                if (current != null & !(current instanceof CompletionTask)) {
                                    return getDoneValue(current);
                                }
                                // Example: a 5 ms wait woken after 4,999,500 ns leaves 500 ns,
                                // which is below 1000, so the loop exits and the rest is spun out.
                                remainingNanos = endNanos - System.nanoTime();
                            } while (remainingNanos >= 1000L);
                            // Clears the node's thread and unlinks it before spinning, so complete
                            // will not unpark this thread for a node it has left.
                            removeWaiter(node);
                            break parking;
                        }
                        oldHead = waiters;
                    } while (oldHead != Waiter.TOMBSTONE);
                }
                // Reached when the waiter stack turned into TOMBSTONE during the CAS attempts, so
                // value is final.
                return getDoneValue(value);
            }
        }
        // Spin for the last stretch instead of parking.
        while (remainingNanos > 0L) {
            Object current = value;
            if (current != null & !(current instanceof CompletionTask)) {
                return getDoneValue(current);
            }
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            remainingNanos = endNanos - System.nanoTime();
        }
        String futureString = toString();
        String unitString = unit.toString();
        Locale locale = Locale.ROOT;
        String unitLower = unitString.toLowerCase(locale);
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendLong(-3264965418940469L, builder, timeout);
        String message = builder.append(StringDecoder.d(-3264999778678837L)).append(unit.toString().toLowerCase(locale)).toString();
        // Overdue detail is added only when the deadline was missed by more than 1000 ns.
        if (remainingNanos + 1000L < 0L) {
            String overdue = StringHelpers.appendAndBuild(-3264458612799541L, StringHelpers.newBuilderWith(message));
            long overdueNanos = -remainingNanos;
            // Example: with MILLISECONDS and 2,500,000 ns overdue this gives 2 units and a 500,000
            // ns remainder, and since the remainder exceeds 1000 the nanoseconds are shown too.
            // With 1,500 ns overdue the unit count is 0, so only the nanoseconds appear.
            long overdueUnits = unit.convert(overdueNanos, TimeUnit.NANOSECONDS);
            long overdueRemainder = overdueNanos - unit.toNanos(overdueUnits);
            boolean showNanos = overdueUnits == 0L || overdueRemainder > 1000L;
            if (overdueUnits > 0L) {
                String withUnits = StringHelpers.appendStringAndBuild(-3264492972537909L,
                        new StringBuilder().append(overdue).append(overdueUnits), unitLower);
                overdue = StringHelpers.appendAndBuild(-3264510152407093L, StringHelpers.newBuilderWith(
                        showNanos ? StringHelpers.appendAndBuild(-3264501562472501L, StringHelpers.newBuilderWith(withUnits)) : withUnits));
            }
            message = StringHelpers.appendAndBuild(-3264578871883829L, StringHelpers.newBuilderWith(
                    showNanos ? StringHelpers.appendAndBuild(-3264518742341685L, new StringBuilder().append(overdue).append(overdueRemainder)) : overdue));
        }
        // The value may have completed just after the spin loop's last check. That case gets its
        // own message, without the future's description.
        if (isDone()) {
            throw new TimeoutException(StringHelpers.appendAndBuild(-3264608936654901L, StringHelpers.newBuilderWith(message)));
        }
        throw new TimeoutException(StringHelpers.appendStringAndBuild(-3265334786127925L, StringHelpers.newBuilderWith(message), futureString));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        // Same fast path as the timed get. Without a timeout the thread parks until complete
        // unparks it or it is interrupted.
        Object result = value;
        if (result != null & !(result instanceof CompletionTask)) {
            return getDoneValue(result);
        }
        Waiter oldHead = waiters;
        if (oldHead != Waiter.TOMBSTONE) {
            Waiter node = new Waiter();
            do {
                atomicHelper.lazySetNext(node, oldHead);
                if (atomicHelper.casState(this, oldHead, node)) {
                    while (true) {
                        // park can return spuriously, so the loop only exits on an interrupt or on
                        // a final value.
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            removeWaiter(node);
                            throw new InterruptedException();
                        }
                        Object latest = value;
                        if (latest != null & !(latest instanceof CompletionTask)) {
                            return getDoneValue(latest);
                        }
                    }
                }
                oldHead = waiters;
            } while (oldHead != Waiter.TOMBSTONE);
        }
        // Only reached once waiters is TOMBSTONE, meaning complete has run and value is final.
        return getDoneValue(value);
    }

    /**
     * Marks the given node by clearing its thread, then unlinks every node whose thread is null.
     * Links are changed by plain writes to next, so the scan restarts from the current head
     * whenever a race is detected.
     */
    public final void removeWaiter(Waiter node) {
        node.thread = null;
        while (true) {
            Waiter pred = null;
            Waiter curr = waiters;
            if (curr == Waiter.TOMBSTONE) {
                return;
            }
            while (true) {
                if (curr == null) {
                    return;
                }
                Waiter succ = curr.next;
                if (curr.thread != null) {
                    pred = curr;
                } else if (pred != null) {
                    pred.next = succ;
                    // If the predecessor was itself removed concurrently, this relink may be lost,
                    // so the scan starts again from the top.
                    if (pred.thread == null) {
                        break;
                    }
                } else if (!atomicHelper.casState(this, curr, succ)) {
                    // The head changed under the scan, so it restarts.
                    break;
                }
                curr = succ;
            }
        }
    }

    @Override
    public final boolean isDone() {
        Object localValue = value;
        boolean hasValue = localValue != null;
        // True only for a final value: non-null and not a CompletionTask. The bitwise operators
        // evaluate both tests.
        return ((hasValue ? 1 : 0) & ((localValue instanceof CompletionTask ? 1 : 0) ^ 1)) != 0;
    }

    /**
     * Only the first completion wins. The CAS expects null, so it fails and returns false once any
     * value is present, including a CompletionTask from setFuture.
     */
    public final boolean set(Object ret) {
        Object valueToSet;
        if (ret == null) {
            valueToSet = NULL;
        } else {
            valueToSet = ret;
        }
        if (atomicHelper.casValue(this, null, valueToSet)) {
            complete(this);
            return true;
        }
        return false;
    }

    /**
     * Like set, but stores the throwable wrapped in FailureResult2, which get later rethrows as
     * the cause of an ExecutionException.
     */
    public final boolean setException(Throwable throwable) {
        FailureResult2 failure = new FailureResult2(throwable);
        if (atomicHelper.casValue(this, null, failure)) {
            complete(this);
            return true;
        }
        return false;
    }

    /**
     * Makes this promise mirror another future. An already finished source is copied now;
     * otherwise a CompletionTask is stored in value and added as a listener on the source, so its
     * outcome is copied when it finishes.
     */
    public final void setFuture(ListenableFuture future) {
        // Throws NullPointerException for a null future before any state changes.
        future.getClass();
        Object localValue = value;
        if (localValue == null) {
            if (future.isDone()) {
                Object futureValue = getFutureValue(future);
                if (atomicHelper.casValue(this, null, futureValue)) {
                    complete(this);
                }
                return;
            }
            // Once the task is stored, set and setException fail on this promise, while cancel can
            // still take it.
            CompletionTask task = new CompletionTask(this, future);
            if (atomicHelper.casValue(this, null, task)) {
                try {
                    // When the source is a Promise, its complete recognizes this task and copies
                    // the value inline rather than executing it.
                    future.addListener(task, DirectExecutor.INSTANCE);
                    return;
                } catch (Throwable t) {
                    FailureResult2 failure;
                    try {
                        failure = new FailureResult2(t);
                    } catch (Throwable th) {
                        failure = FailureResult2.DEFAULT_FAILURE;
                    }
                    // Replaces the task only if nothing, such as cancel, changed value meanwhile.
                    // If even building the FailureResult2 fails, DEFAULT_FAILURE is stored
                    // instead.
                    atomicHelper.casValue(this, task, failure);
                    return;
                }
            }
            localValue = value;
        }
        // Reached when value was already set or just changed. If this promise was cancelled, the
        // source is cancelled too, using the same interrupt flag.
        if (localValue instanceof CancelState) {
            future.cancel(((CancelState) localValue).cancelled);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendTextThenText(builder, super.toString(), -3263702698555445L);
        // Cancellation is checked first because a CancelState also counts as done.
        if (value instanceof CancelState) {
            builder.append(StringDecoder.d(-3263741353261109L));
        } else if (isDone()) {
            appendDoneDebug(builder);
        } else {
            String pendingDescription;
            // A failure while describing the pending state is shown as its exception class instead
            // of propagating out of toString.
            try {
                pendingDescription = pendingToString();
            } catch (RuntimeException e) {
                pendingDescription = StringDecoder.d(-3263784302934069L) + String.valueOf(e.getClass());
            }
            if (pendingDescription != null && !pendingDescription.isEmpty()) {
                StringHelpers.appendString(-3263402050844725L, builder, pendingDescription);
                builder.append(StringDecoder.d(-3263470770321461L));
            } else if (isDone()) {
                appendDoneDebug(builder);
            } else {
                builder.append(StringDecoder.d(-3263479360256053L));
            }
        }
        return StringHelpers.appendAndBuild(-3263513719994421L, builder);
    }

    public final String pendingToString() {
        Object localValue = value;
        // While mirroring, the text names the source future. A source that is this promise gets a
        // fixed label so toString does not recurse into itself.
        if (localValue instanceof CompletionTask) {
            StringBuilder builder = new StringBuilder().append(StringDecoder.d(-3263522309929013L));
            ListenableFuture future = ((CompletionTask) localValue).callback;
            return builder.append(future == this ? StringDecoder.d(-3264050590906421L) : String.valueOf(future))
                    .append(StringDecoder.d(-3263573849536565L)).toString();
        }
        if ((Object) this instanceof ScheduledFuture) {
            return StringDecoder.d(-3263582439471157L) + ((ScheduledFuture) (Object) this).getDelay(TimeUnit.MILLISECONDS)
                    + StringDecoder.d(-3264209504696373L);
        }
        return null;
    }

    public final void appendDoneDebug(StringBuilder builder) {
        try {
            // The value is already final here, so this returns without blocking. Each kind of
            // outcome, value, failure, cancellation or runtime error, gets its own text.
            Object doneValue = getUninterruptibly(this);
            builder.append(StringDecoder.d(-3264230979532853L));
            builder.append(doneValue == this ? StringDecoder.d(-3264050590906421L) : String.valueOf(doneValue));
            builder.append(StringDecoder.d(-3264308288944181L));
        } catch (ExecutionException e2) {
            builder.append(StringDecoder.d(-3264316878878773L));
            builder.append(e2.getCause());
            builder.append(StringDecoder.d(-3264389893322805L));
        } catch (CancellationException e3) {
            builder.append(StringDecoder.d(-3264398483257397L));
        } catch (RuntimeException e4) {
            builder.append(StringDecoder.d(-3264441432930357L));
            builder.append(e4.getClass());
            builder.append(StringDecoder.d(-3263964691560501L));
        }
    }

    /**
     * Only a pending promise, or one still mirroring a source, can be cancelled; any final value
     * makes this return false.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        Object localValue = value;
        if (localValue == null | localValue instanceof CompletionTask) {
            // With debugEnabled each call creates its own CancelState holding a
            // CancellationException. Otherwise mayInterruptIfRunning picks one of two shared
            // CancelState constants.
            CancelState valueToSet = debugEnabled
                    ? new CancelState(mayInterruptIfRunning, new CancellationException(StringDecoder.d(-3265446455277621L)))
                    : mayInterruptIfRunning ? CancelState.UNCANCELLED : CancelState.CANCELLED;
            Promise trunk = this;
            boolean valueWasSet = false;
            // Walks a chain of setFuture sources iteratively: each Promise source still pending or
            // mirroring is cancelled in turn by the same CAS, so long chains do not recurse.
            while (true) {
                if (atomicHelper.casValue(trunk, localValue, valueToSet)) {
                    complete(trunk);
                    if (localValue instanceof CompletionTask) {
                        Future callback = ((CompletionTask) localValue).callback;
                        if (callback instanceof Promise) {
                            // Propagate the cancellation to the future this one was waiting on.
                            trunk = (Promise) callback;
                            localValue = trunk.value;
                            if (localValue == null | localValue instanceof CompletionTask) {
                                valueWasSet = true;
                                continue;
                            }
                            return true;
                        }
                        // A source that is not a Promise is cancelled through its own cancel
                        // method.
                        callback.cancel(mayInterruptIfRunning);
                    }
                    return true;
                }
                // The CAS failed because value changed. If it is now a CompletionTask the loop
                // retries; otherwise it returns whether an earlier promise in the chain was
                // cancelled here.
                localValue = trunk.value;
                if (!(localValue instanceof CompletionTask)) {
                    return valueWasSet;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof CancelState;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // Throws NullPointerException for a null executor.
        executor.getClass();
        TaggedHolder prevListeners = listeners;
        TaggedHolder done = TaggedHolder.EMPTY_HOLDER;
        // Until complete swaps in EMPTY_HOLDER the listener is pushed onto the stack, and each
        // failed CAS re-reads the head.
        if (prevListeners != done) {
            TaggedHolder added = new TaggedHolder(listener, executor);
            do {
                added.extra = prevListeners;
                if (atomicHelper.casHead(this, prevListeners, added)) {
                    return;
                }
                prevListeners = listeners;
            } while (prevListeners != done);
        }
        // Reached once the promise is complete, so the listener is handed straight to its
        // executor.
        executeListener(listener, executor);
    }

    /**
     * Releases all waiters and runs the listeners of the given future, continuing with
     * futures that were waiting on it.
     */
    public static void complete(Promise future) {
        // next survives restarts: it holds the listeners of the previous promise that are still to
        // run, so a chained promise's listeners go in front of them.
        TaggedHolder next = null;
        restart:
        while (true) {
            Waiter waiter = future.waiters;
            // Swapping in TOMBSTONE claims the waiter stack and stops new waiters from enqueuing.
            // A failed CAS means a waiter was pushed concurrently, so the loop retries.
            if (atomicHelper.casState(future, waiter, Waiter.TOMBSTONE)) {
                for (; waiter != null; waiter = waiter.next) {
                    Thread thread = waiter.thread;
                    if (thread != null) {
                        // Clearing the thread first lets removeWaiter treat the node as already
                        // gone.
                        waiter.thread = null;
                        LockSupport.unpark(thread);
                    }
                }
                TaggedHolder listenerHead;
                do {
                    // After this swap, addListener runs new listeners directly instead of stacking
                    // them.
                    listenerHead = future.listeners;
                } while (!atomicHelper.casHead(future, listenerHead, TaggedHolder.EMPTY_HOLDER));
                // Reverse the listener stack so listeners run in the order they were added.
                TaggedHolder reversed;
                // Example: stack C, B, A with next already holding X becomes A, B, C, X.
                while (true) {
                    reversed = next;
                    next = listenerHead;
                    if (next == null) {
                        break;
                    }
                    listenerHead = (TaggedHolder) next.extra;
                    next.extra = reversed;
                }
                for (; reversed != null; reversed = next) {
                    next = (TaggedHolder) reversed.extra;
                    Runnable task = (Runnable) reversed.primary;
                    if (task instanceof CompletionTask) {
                        CompletionTask completionTask = (CompletionTask) task;
                        // A promise that was mirroring this one gets its value here. The outer
                        // loop then restarts to complete it, instead of calling complete
                        // recursively.
                        future = completionTask.future;
                        // Skips the copy if that promise was cancelled or changed after setFuture
                        // stored the task.
                        if (future.value == completionTask) {
                            Object futureValue = getFutureValue(completionTask.callback);
                            if (atomicHelper.casValue(future, completionTask, futureValue)) {
                                continue restart;
                            }
                        }
                    } else {
                        // Other listeners run through their own executor, and executeListener logs
                        // a failing execute so the remaining listeners still run.
                        executeListener(task, (Executor) reversed.secondary);
                    }
                }
                return;
            }
        }
    }

    /**
     * Catches only a RuntimeException from execute, such as RejectedExecutionException, and logs
     * it at SEVERE along with the listener and the executor.
     */
    public static void executeListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            Level level = Level.SEVERE;
            String message = StringDecoder.d(-3264102130513973L) + runnable + StringDecoder.d(-3245045360621621L) + executor;
            logger.log(level, message, e);
        }
    }

    /**
     * Blocks until the specified future is complete. Interruptions are initially
     * ignored, but if it is interrupted while waiting for the future to be
     * complete, the interrupted status of the current thread is set prior to
     * the method returning.
     *
     * @param future future to be completed
     * @throws ExecutionException
     */
    public static Object getUninterruptibly(ListenableFuture future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Returns a value that will be used to set the {@link #value} field for this {@code Future}.
     */
    public static Object getFutureValue(ListenableFuture future) {
        // A Promise source is read straight from its value field. A cancellation has its interrupt
        // flag cleared, so the mirroring promise records the cancellation without the interrupt
        // request.
        if (future instanceof Promise) {
            Object localValue = ((Promise) future).value;
            if (localValue instanceof CancelState) {
                CancelState state = (CancelState) localValue;
                if (state.cancelled) {
                    if (state.exception != null) {
                        localValue = new CancelState(false, state.exception);
                    } else {
                        localValue = CancelState.CANCELLED;
                    }
                }
            }
            return localValue;
        }
        // Read before the blocking get so that a CancellationException thrown later can be checked
        // against it.
        boolean wasCancelled = future.isCancelled();
        if (!debugEnabled & wasCancelled) {
            return CancelState.CANCELLED;
        }
        try {
            Object v = getUninterruptibly(future);
            // A null result becomes NULL, since null in value means pending.
            return v == null ? NULL : v;
        } catch (ExecutionException e) {
            return new FailureResult2(e.getCause());
        } catch (CancellationException e2) {
            // A future that throws CancellationException without reporting isCancelled is treated
            // as a failure carrying an IllegalArgumentException.
            if (!wasCancelled) {
                return new FailureResult2(new IllegalArgumentException(StringDecoder.d(-3265016958548021L) + future, e2));
            }
            return new CancelState(false, e2);
        } catch (Throwable t) {
            // Any other Throwable, including an Error, becomes a failure outcome rather than
            // escaping.
            return new FailureResult2(t);
        }
    }

    /**
     * Unwraps a stored value: throws for a cancellation or a failure and maps the null marker back to null.
     */
    public static Object getDoneValue(Object stored) throws ExecutionException {
        if (stored instanceof CancelState) {
            String message = StringDecoder.d(-3265360555931701L);
            CancellationException cause = ((CancelState) stored).exception;
            // A new exception is thrown on each call, and the stored one, which may be null,
            // becomes its cause.
            CancellationException exception = new CancellationException(message);
            exception.initCause(cause);
            throw exception;
        } else if (stored instanceof FailureResult2) {
            throw new ExecutionException(((FailureResult2) stored).throwable);
        } else if (stored == NULL) {
            return null;
        } else {
            return stored;
        }
    }
}
