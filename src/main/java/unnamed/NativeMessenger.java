package unnamed;

/** The bridge of a hybrid session: it talks to the WebView the session was given. */
public final class NativeMessenger extends WebViewMessenger {
    public NativeMessenger(String name) {
        super(name);
    }
}
