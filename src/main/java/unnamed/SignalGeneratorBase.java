package unnamed;

import android.content.Context;

/** Collects the query info signals of an ad request for a format, or reports why it cannot. */
public abstract class SignalGeneratorBase {
    public abstract void collectSignals(Context context, String adUnitId, AdFormatType format, CodecListWrapper provider, AdHolder2 holder);

    public abstract void collectSignalsError(Context context, AdFormatType format, CodecListWrapper provider, AdHolder2 holder);
}
