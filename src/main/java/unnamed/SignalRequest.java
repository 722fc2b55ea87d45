package unnamed;

import java.util.Map;

/** A request for signals: the ad unit, its format, extras and data, the signal and whether it is on. */
public final class SignalRequest {
    public final String adUnit;
    public final int format;
    public final Map extras;
    public final byte[] data;
    public final String signal;
    public final boolean enabled;
    /** Token store whose token is sent with the signal. */
    public TokenStore store = new TokenStore();

    public SignalRequest(String adUnit, int format, Map extras, byte[] data, String signal, boolean enabled) {
        this.adUnit = adUnit;
        this.format = format;
        this.extras = extras;
        this.data = data;
        this.signal = signal;
        this.enabled = enabled;
    }
}
