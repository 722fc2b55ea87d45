package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

/**
 * Thin wrappers over ad-services platform calls. Callers must make sure these APIs exist on the
 * device.
 */
public abstract class PrivacySandboxApi {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void noOpStart() {
    }

    public static void noOpStop() {
    }

    public static void registerSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // A null InputEvent registers the source as a view rather than a click.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }
}
