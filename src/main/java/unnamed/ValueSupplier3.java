package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * get() picks the value by mode. Modes 0 to 4 each have a case; any other mode builds a
 * ScheduledTaskSource.
 */
public final class ValueSupplier3 implements Provider3 {
    public final int mode;
    public final ContextSource resolver;

    public ValueSupplier3(ContextSource contextSource, int i) {
        mode = i;
        resolver = contextSource;
    }

    @Override
    public final Object get() {
        switch (mode) {
        case 0:
            return isEnabled();
        case 1:
            return resolveAlignment();
        case 2:
            return resolveLabel();
        case 3:
            return resolveRequestId();
        case 4:
            return createIntTask();
        default:
            return createQueuedTask();
        }
    }

    /**
     * Always true when the request carries a listener binder. Without one, flag enabledWithoutListener decides.
     */
    public Boolean isEnabled() {
        RemoteListener config = resolver.get().getListener();
        boolean enabled = true;
        if (config == null) {
            ConfigFlag flag = FlagKeys.enabledWithoutListener;
            if (!(Boolean) SharedDefaults.instance.values.get(flag)) {
                enabled = false;
            }
        }
        return enabled;
    }

    /**
     * Format 3 (rewarded interstitial) picks NUMBER_2 and any other format ALTERNATE. resolveLabel
     * uses the same test.
     */
    private final TextAlignmentType resolveAlignment() {
        TextAlignmentType alignment = resolver.get().versionQuery.type == 3 ? TextAlignmentType.NUMBER_2 : TextAlignmentType.ALTERNATE;
        Preconditions.checkNotNull(alignment);
        return alignment;
    }

    private final String resolveLabel() {
        return resolver.get().versionQuery.type == 3 ? StringDecoder.d(-571355204417589L) : StringDecoder.d(-571449693698101L);
    }

    // Prefers an id from the request's JSON data and falls back to a random non-negative number
    private final String resolveRequestId() {
        RequestConfig3 context = resolver.get();
        String requestId;
        // With flag requestIdFromJson off, both JSON sources are skipped and a random id is returned.
        if ((Boolean) SharedDefaults.instance.values.get(FlagKeys.requestIdFromJson)) {
            AdRequestParcel request = context.request;
            String str = request.searchQuery;
            if (!TextUtils.isEmpty(str)) {
                // Malformed JSON or a missing key is ignored, and the next source is tried.
                try {
                    requestId = new JSONObject(str).getString(StringDecoder.d(-600934644185141L));
                    if (!TextUtils.isEmpty(requestId)) {
                        Preconditions.checkNotNull(requestId);
                        return requestId;
                    }
                } catch (JSONException e) {
                }
            }
            // Tried only when the search query gave no non-empty id.
            MediationInfo mediationInfo = request.mediationInfo;
            if (mediationInfo != null) {
                try {
                    requestId = new JSONObject(mediationInfo.responseJson).getString(StringDecoder.d(-600981888825397L));
                    if (!TextUtils.isEmpty(requestId)) {
                        Preconditions.checkNotNull(requestId);
                        return requestId;
                    }
                } catch (JSONException e2) {
                }
            }
        }
        // Masking with Integer.MAX_VALUE clears the sign bit. For example, -5 becomes 2147483643,
        // so the id never starts with '-'.
        requestId = String.valueOf(AdsGlobals.INSTANCE.random.nextInt() & Integer.MAX_VALUE);
        Preconditions.checkNotNull(requestId);
        return requestId;
    }

    private final IntTask createIntTask() {
        Preconditions.checkNotNull(TaskExecutors.primaryExecutor);
        RequestConfig3 context = resolver.get();
        return new IntTask(context, 2);
    }

    /**
     * The executor is checked before the context is resolved.
     */
    private final ScheduledTaskSource createQueuedTask() {
        TaskExecutor executor = TaskExecutors.primaryExecutor;
        Preconditions.checkNotNull(executor);
        RequestConfig3 context = resolver.get();
        return new ScheduledTaskSource((Executor2) executor, context, 1);
    }
}
