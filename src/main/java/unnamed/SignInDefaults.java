package unnamed;

import android.os.Bundle;

/** The default way to build a sign-in client: with no extra options. */
public final class SignInDefaults {
    public static final ClientBuilder CLIENT_FACTORY = (context, looper, session, callbacks, failedListener) ->
            new SignInClient(context, looper, session, new Bundle(), callbacks, failedListener);
}
