package unnamed;

/**
 * The events of one bidding adapter load: which format it is, the adapter and its settings,
 * and the notifier that tells the ad's listeners once the ad goes away.
 */
public final class AdapterEventHandler {
    public final AdConfig2 config;
    public final RtbAdapterService adapter;
    public final AdFormatKind kind;
    public SingleShotNotifier notifier;

    public AdapterEventHandler(AdConfig2 config, RtbAdapterService adapter, AdFormatKind kind) {
        this.config = config;
        this.adapter = adapter;
        this.kind = kind;
    }
}
