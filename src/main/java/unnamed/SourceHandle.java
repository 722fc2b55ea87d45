package unnamed;

import android.net.Uri;
import android.view.InputEvent;

/**
 * Attribution measurement calls in suspending form: each returns its result, or
 * COROUTINE_SUSPENDED and resumes the continuation later.
 */
public abstract class SourceHandle {
    /** The measurement API status (an Integer). */
    public abstract Object load(Continuation continuation);

    /** Registers an attribution source; a null event registers a view rather than a click. */
    public abstract Object register(Uri uri, InputEvent event, Continuation continuation);

    /** Registers a trigger. */
    public abstract Object fetch(Uri uri, Continuation continuation);
}
