package unnamed;

import android.os.IInterface;

/** The remote query service: it sends messages and URLs and keeps the callbacks that hear back. */
public interface QueryProxyInterface extends IInterface {
    void sendMessage(Callback2 callback, String message);

    void removeCallback(Callback2 callback);

    void loadUrl(ObjectWrapper wrapper, int action);

    void registerCallback(Callback2 callback);

    void setListener(StateListener listener);

    void addCallback(Callback2 callback);
}
