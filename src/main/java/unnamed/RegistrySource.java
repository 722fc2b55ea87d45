package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

/** SourceHandle over the platform MeasurementManager; needs ad services extension level 5. */
public final class RegistrySource extends SourceHandle {
    public final MeasurementManager manager;

    public RegistrySource(Context context) {
        this.manager = context.getSystemService(MeasurementManager.class);
    }

    /** A receiver that resumes the continuation with the outcome. */
    private static OutcomeReceiver resume(Continuation continuation) {
        return new OutcomeReceiver<Object, Exception>() {
            @Override
            public void onResult(Object result) {
                continuation.resumeWith(result);
            }

            @Override
            public void onError(Exception error) {
                continuation.resumeWithException(error);
            }
        };
    }

    @Override
    public final Object load(Continuation continuation) {
        this.manager.getMeasurementApiStatus(Runnable::run, resume(continuation));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object register(Uri uri, InputEvent event, Continuation continuation) {
        this.manager.registerSource(uri, event, Runnable::run, resume(continuation));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object fetch(Uri uri, Continuation continuation) {
        this.manager.registerTrigger(uri, Runnable::run, resume(continuation));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
