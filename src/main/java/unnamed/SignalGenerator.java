package unnamed;

import android.content.Context;

/** Generates the query info of an ad request for a format and hands it to the holder. */
public abstract class SignalGenerator {
    public abstract void generateQueryInfo(Context context, String adUnitId, AdFormatType format, CodecListWrapper provider, AdHolder2 holder);

    /** Generates it under the default ad unit id of the format. */
    public abstract void generateQueryInfoForFormat(Context context, AdFormatType format, CodecListWrapper provider, AdHolder2 holder);

    /** The default ad unit id of a format: its name. */
    public static String adUnitIdFor(AdFormatType format) {
        return format.name();
    }
}
