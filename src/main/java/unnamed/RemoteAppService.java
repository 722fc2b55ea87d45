package unnamed;

import android.os.IInterface;

/**
 * As an IInterface, this can be implemented by a local object or by a proxy across processes.
 */
public interface RemoteAppService extends IInterface {
    void addCallback(WrappedObject callback);
    void registerCallback(WrappedObject callback);
    void removeCallback(WrappedObject callback);
    void unregisterCallback(WrappedObject callback);
    void sendMessage(WrappedObject callback, String content);
    WrappedObject getFeature(String featureName);
    void setListener(ObjectWrapperProvider listener);
    void loadUrl(BinderWrapper context, int type);
    void destroy();
}
