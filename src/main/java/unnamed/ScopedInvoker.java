/*
 * Runs one guarded update of shared state as a resumable state machine whose continuation label
 * picks the resume point: 0 for first entry, 1 after the lock wait, 2 after the factory call, 3
 * after the emit. Values that must survive a suspension are kept in the continuation's spill
 * slots, and each label uses those slots differently. Every failure after the lock is held calls
 * complete(null) on the scope before rethrowing, as does the normal exit.
 */
package unnamed;

public final class ScopedInvoker {
    public final ScopeJob scope;
    public final BooleanHolder sharedFlow;
    public final ValueWrapper2 stateRef;
    public final AdRequest3 collectorAction;


    public ScopedInvoker(ScopeJob scope, BooleanHolder booleanHolder, ValueWrapper2 stateValueWrapper, AdRequest3 action) {
        this.scope = scope;
        this.sharedFlow = booleanHolder;
        this.stateRef = stateValueWrapper;
        this.collectorAction = action;
    }

    // Suspending state machine: holds the scope lock, computes a new value from the
    // current one, emits it when it differs, stores it and releases the lock.
    public final Object runCollect(final CoroutineFactory adRequester, InterceptedContinuation interceptedContinuation) {
        RunCollectContinuation runCollectContinuation;
        // A caller's continuation is reused only if it is a RunCollectContinuation whose label has
        // the high bit set; anything else gets a fresh one that wraps it.
        if (!(interceptedContinuation instanceof RunCollectContinuation)) {
            runCollectContinuation = new RunCollectContinuation(this, interceptedContinuation);
        } else {
            runCollectContinuation = (RunCollectContinuation) interceptedContinuation;
            int label = runCollectContinuation.label;
            if (!((label & Integer.MIN_VALUE) != 0)) {
                runCollectContinuation = new RunCollectContinuation(this, interceptedContinuation);
            } else {
                // Strips the resume flag: e.g. a label of Integer.MIN_VALUE | 2 becomes 2, since
                // subtracting MIN_VALUE wraps around.
                runCollectContinuation.label = label - Integer.MIN_VALUE;
            }
        }
        Object result = runCollectContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        int i = runCollectContinuation.label;
        ScopeJob lock;
        ValueWrapper2 state;
        Object value;
        // Breaking out of readValue skips the store when the new value equals the current one;
        // breaking out of storeValue skips the emit after resuming from it.
        readValue: {
            storeValue: {
                AdRequest3 action;
                // Resuming after the factory call: the slots hold action, state and lock, and
                // result is the factory's value.
                if (i == 2) {
                    action = (AdRequest3) runCollectContinuation.spill3;
                    state = (ValueWrapper2) runCollectContinuation.spill2;
                    lock = (ScopeJob) runCollectContinuation.spill1;
                    try {
                        // A failure passed in on resume is rethrown, completing the scope first
                        // because the lock is held.
                        MiscUtils.throwIfFailure(result);
                    } catch (Throwable th) {
                        lock.complete(null);
                        throw th;
                    }
                } else if (i == 3) {
                    value = runCollectContinuation.spill3;
                    state = (ValueWrapper2) runCollectContinuation.spill2;
                    lock = (ScopeJob) runCollectContinuation.spill1;
                    try {
                        MiscUtils.throwIfFailure(result);
                    } catch (Throwable th) {
                        lock.complete(null);
                        throw th;
                    }
                    break storeValue;
                } else {
                    CoroutineFactory collectFactory;
                    BooleanHolder flag;
                    // First entry: arguments and fields go into the spill slots, label 1 marks the
                    // lock wait, and a suspended wait returns SUSPENDED to the caller.
                    if (i == 0) {
                        // The lock is not held yet here, so a failure is rethrown without
                        // completing the scope.
                        MiscUtils.throwIfFailure(result);
                        runCollectContinuation.spill1 = adRequester;
                        lock = this.scope;
                        runCollectContinuation.spill2 = lock;
                        flag = this.sharedFlow;
                        runCollectContinuation.spill3 = flag;
                        state = this.stateRef;
                        runCollectContinuation.spill4 = state;
                        action = this.collectorAction;
                        runCollectContinuation.spill5 = action;
                        runCollectContinuation.label = 1;
                        collectFactory = adRequester;
                        if (lock.awaitResult(runCollectContinuation) == suspended) {
                            return suspended;
                        }
                    } else if (i == 1) {
                        // Resuming after the lock wait restores the five values saved at label 0.
                        action = runCollectContinuation.spill5;
                        state = runCollectContinuation.spill4;
                        flag = (BooleanHolder) runCollectContinuation.spill3;
                        lock = (ScopeJob) runCollectContinuation.spill2;
                        collectFactory = (CoroutineFactory) runCollectContinuation.spill1;
                        MiscUtils.throwIfFailure(result);
                    } else {
                        // Labels outside 0 to 3 throw.
                        throw new IllegalStateException(StringDecoder.d(-3996415529318453L));
                    }
                    try {
                        // A set flag aborts the update with an exception, after which the catch
                        // completes the scope.
                        if (flag.value) {
                            throw new IllegalStateException(StringDecoder.d(-3996617392781365L));
                        }
                        Object current = state.value;
                        // Only lock, state and action are needed after the factory call; spill4
                        // and spill5 are cleared because those values now sit in spill2 and
                        // spill3.
                        runCollectContinuation.spill1 = lock;
                        runCollectContinuation.spill2 = state;
                        runCollectContinuation.spill3 = action;
                        runCollectContinuation.spill4 = null;
                        runCollectContinuation.spill5 = null;
                        runCollectContinuation.label = 2;
                        result = collectFactory.invoke(current, runCollectContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        lock.complete(null);
                        throw th;
                    }
                }
                try {
                    // Compared with the value at this moment; e.g. a factory that returns the
                    // current value skips both the emit and the store.
                    if (Preconditions.equalsNullable(result, state.value)) {
                        break readValue;
                    }
                    runCollectContinuation.spill1 = lock;
                    runCollectContinuation.spill2 = state;
                    runCollectContinuation.spill3 = result;
                    runCollectContinuation.label = 3;
                    // Label 3 and the saved value let a suspended emit resume straight at the
                    // store.
                    if (action.emit(result, runCollectContinuation) == suspended) {
                        return suspended;
                    }
                    value = result;
                } catch (Throwable th) {
                    lock.complete(null);
                    throw th;
                }
            }
            try {
                // The store happens only after emit has returned.
                state.value = value;
            } catch (Throwable th) {
                lock.complete(null);
                throw th;
            }
        }
        Object output;
        try {
            // The result is re-read from state, so it is either the stored value or the unchanged
            // one.
            output = state.value;
        } catch (Throwable th) {
            lock.complete(null);
            throw th;
        }
        // The normal exit completes the scope once, as each failure path does.
        lock.complete(null);
        return output;
    }

}
