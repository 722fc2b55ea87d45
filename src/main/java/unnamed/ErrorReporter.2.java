package unnamed;

import android.content.Context;

public abstract class ErrorReporter {

    static {
        StringDecoder.decode(-2541542602438709L);
        StringDecoder.decode(-2541581257144373L);
        StringDecoder.decode(-2541637091719221L);
        StringDecoder.decode(-2541671451457589L);
        StringDecoder.decode(-2541697221261365L);
    }

    /**
     * Only checks that context is non-null. Exceptions from that check are caught and never reach
     * the caller.
     */
    public static void cleanUp(final Context context, final Throwable error) {
        try {
            Checks.checkNotNull(context);
        }
        catch(Exception e) {
            StringDecoder.decode(-2541727286032437L);
            StringDecoder.decode(-2541774530672693L);
        }
    }
}
