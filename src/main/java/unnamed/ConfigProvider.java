/*
 * A provider whose kind chooses what get() returns from the TaggedHolder. Kind 0 gives the
 * AdConfig2 in secondary, 1 the extra string, 2 the inner holder, and any other value the
 * AdRequest in primary. The config and the request are null-checked before they are returned, so a
 * missing value fails inside get().
 */
package unnamed;

public final class ConfigProvider implements Provider3 {
    public final int kind;
    public final TaggedHolder holder;
    /** The SDK environment whose identifier and options a request task reads; set by the graph. */
    public SdkEnvironment environment;

    public ConfigProvider(TaggedHolder taggedHolder, int i) {
        this.kind = i;
        this.holder = taggedHolder;
    }

    /**
     * Returns the same value as get() with kind 0, whatever kind this provider was built with.
     */
    public AdConfig2 getConfig() {
        AdConfig2 adConfig2 = (AdConfig2) this.holder.secondary;
        ParcelUtils.checkNotNullDefault(adConfig2);
        return adConfig2;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        TaggedHolder taggedHolder = this.holder;
        switch (i) {
            case 0:
                AdConfig2 adConfig2 = (AdConfig2) taggedHolder.secondary;
                ParcelUtils.checkNotNullDefault(adConfig2);
                return adConfig2;
            case 1:
                return (String) taggedHolder.extra;
            case 2:
                return taggedHolder.getInnerHolder();
            default:
                AdRequest adRequest = (AdRequest) taggedHolder.primary;
                ParcelUtils.checkNotNullDefault(adRequest);
                return adRequest;
        }
    }
}
