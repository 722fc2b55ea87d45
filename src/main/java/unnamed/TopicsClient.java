package unnamed;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

public final class TopicsClient {
    public final TopicsDelegate delegate;

    public TopicsClient(TopicsDelegate topicsDelegate) {
        StringDecoder.decode(-2995099738830901L);
        this.delegate = topicsDelegate;
    }

    /**
     * Returns null unless the ad-services extension version is at least 4. Below SDK 30 the
     * version is taken as 0, so those devices always get null. Version 5 or higher builds adapter
     * mode 1, and exactly 4 builds mode 0.
     */
    public static final TopicsClient create(Context context) {
        StringDecoder.decode(-2995198523078709L);
        StringDecoder.decode(-3052055300143157L);
        int sdkVersion = Build.VERSION.SDK_INT;
        AdServicesVersion adServicesVersion = AdServicesVersion.INSTANCE;
        int fallbackVersion = 0;
        int extensionVersion = sdkVersion >= 30 ? adServicesVersion.getExtensionVersion() : 0;
        TopicsClient noClient = null;
        TopicsAdapter topicsAdapter;
        if (extensionVersion >= 5) {
            StringDecoder.decode(-3051793307138101L);
            Object systemService = context.getSystemService(TopicsManager.class);
            NullChecks.checkNotNull(systemService, StringDecoder.decode(-3051827666876469L));
            TopicsManager manager = (TopicsManager) systemService;
            topicsAdapter = new TopicsAdapter(manager, 1);
        } else if ((sdkVersion >= 30 ? adServicesVersion.getExtensionVersion() : fallbackVersion) == 4) {
            StringDecoder.decode(-3052089659881525L);
            Object systemService = context.getSystemService(TopicsManager.class);
            NullChecks.checkNotNull(systemService, StringDecoder.decode(-3052124019619893L));
            TopicsManager manager = (TopicsManager) systemService;
            topicsAdapter = new TopicsAdapter(manager, 0);
        } else {
            topicsAdapter = null;
        }
        return topicsAdapter != null ? new TopicsClient(topicsAdapter) : noClient;
    }

    /**
     * request must be non-null. The fetch runs as a coroutine launched in a new scope and is
     * returned as a ListenableFuture.
     */
    public ListenableFuture getTopics(TopicsRequest request) {
        NullChecks.checkParameter(request, StringDecoder.decode(-2995164163340341L));
        DefaultDispatcher dispatcher = ConstantsHolder.first;
        return StringDecoder.asListenableFuture(StringDecoder.launch(AdEventListener2.scope(EmptyContextHolder.INSTANCE), new TopicsFetcher(this, request, null)));
    }
}
