/*
 * Copies up to two timestamped signals and two booleans into a child Bundle of the given Bundle,
 * and attaches the child only when something was written. Each signal has a pair of flags, and
 * which one counts depends on enabled. A signal's value and its time are written only when that
 * signal is set. The two booleans depend only on the secondary flag check, even when the secondary
 * signal is unset.
 */
package unnamed;

import android.os.Bundle;

import java.time.Instant;

/**
 * Writes the primary and secondary signals and their flags into a nested Bundle.
 */
public final class BundleSignalWriter implements BundleWriter3 {
    public ChannelInfo primarySignal;
    public ChannelInfo secondarySignal;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    /**
     * isLegacy is true only from the boolean-only constructor. The signals are then null, and
     * apply writes nothing.
     */
    public final boolean isLegacy;
    public final boolean enabled;

    public BundleSignalWriter(ChannelInfo primary, ChannelInfo secondary, boolean hasClick, boolean hasInteract, boolean enabled) {
        this.primarySignal = primary;
        this.secondarySignal = secondary;
        this.primaryFlag = hasClick;
        this.secondaryFlag = hasInteract;
        this.isLegacy = false;
        this.enabled = enabled;
    }

    public BundleSignalWriter(boolean enabled) {
        this.isLegacy = true;
        this.enabled = enabled;
    }

    @Override
    public void apply(Object bundle) {
        Bundle inputBundle = (Bundle) bundle;
        if (!this.isLegacy) {
            Bundle adMetaData = StringDecoder.getBundle(inputBundle, StringDecoder.decode(-1011108315920437L));
            boolean enabled = this.enabled;

            // Example: with enabled true, only primarySignalEnabled matters; with enabled false,
            // only primarySignalDefault does. The secondary check below follows the same pattern.
            if ((!enabled && (boolean) Flags.INSTANCE.options.get(FlagKeys.primarySignalDefault))
                    || (enabled && (boolean) Flags.INSTANCE.options.get(FlagKeys.primarySignalEnabled))) {
                if (this.primarySignal.isSet()) {
                    adMetaData.putString(StringDecoder.decode(-1011125495789621L), (String) this.primarySignal.value);
                    // The time field must hold an Instant; it is stored as milliseconds since the
                    // epoch.
                    long time = ((Instant) this.primarySignal.time).toEpochMilli();
                    adMetaData.putLong(StringDecoder.decode(-1011202805200949L), time);
                }
            }

            if ((!enabled && (boolean) Flags.INSTANCE.options.get(FlagKeys.secondarySignalDefault))
                    || (enabled && (boolean) Flags.INSTANCE.options.get(FlagKeys.secondarySignalEnabled))) {
                if (this.secondarySignal.isSet()) {
                    adMetaData.putString(StringDecoder.decode(-1009678091810869L), (String) this.secondarySignal.value);
                    long time = ((Instant) this.secondarySignal.time).toEpochMilli();
                    adMetaData.putLong(StringDecoder.decode(-1009755401222197L), time);
                }
                // Written whenever the secondary flag check passes, even if secondarySignal itself
                // is not set.
                adMetaData.putBoolean(StringDecoder.decode(-1009879955273781L), this.primaryFlag);
                adMetaData.putBoolean(StringDecoder.decode(-1009441868609589L), this.secondaryFlag);
            }

            // When nothing was written, the input Bundle gets no empty child entry.
            if (!adMetaData.isEmpty()) {
                inputBundle.putBundle(StringDecoder.decode(-1009557832726581L), adMetaData);
            }
        }
    }
}
