/*
 * Wraps one SourceHandle.register call as a two-argument coroutine lambda that can be created and
 * run per invocation.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

/**
 * Suspendable block that registers a click URI and input event through the repository's
 * SourceHandle. label records where to resume.
 */
public final class ClickEventSuspend extends SuspendLambda implements CoroutineFactory {
    public int label;
    public final DataRepository source;
    public final Uri uri;
    public final InputEvent event;

    public ClickEventSuspend(DataRepository repository, Uri uri, InputEvent inputEvent, Continuation k) {
        super(2, k);
        this.source = repository;
        this.uri = uri;
        this.event = inputEvent;
    }

    @Override
    public final Continuation create(Object o, Continuation k) {
        // create builds a fresh instance for each run, so label always starts at 0.
        Uri uri = this.uri;
        InputEvent inputEvent = this.event;
        return new ClickEventSuspend(this.source, uri, inputEvent, k);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope itself is not used; the new instance is started with Unit as its initial
        // result.
        return ((ClickEventSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 means register suspended and has now resumed: its outcome in obj is checked for
        // failure, then Unit is returned. Any other nonzero label is an illegal state.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-2996448358561845L));
            }
            MiscUtils.throwIfFailure(obj);
        } else {
            MiscUtils.throwIfFailure(obj);
            SourceHandle client = this.source.source;
            // label is set before the call, so if register suspends, the resumed call takes the
            // label 1 branch.
            this.label = 1;
            // If register completed without suspending, control falls through and Unit is returned
            // at once.
            if (client.register(this.uri, this.event, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
