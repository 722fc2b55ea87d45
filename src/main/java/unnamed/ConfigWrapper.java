/*
 * Wraps an AdConfigParcel in a NumberUtils subtype that also serves as a QuerySource.
 */
package unnamed;

public final class ConfigWrapper extends NumberUtils implements QuerySource {
    public final AdConfigParcel handle;

    public ConfigWrapper(AdConfigParcel adConfigParcel) {
        handle = adConfigParcel;
    }
}
