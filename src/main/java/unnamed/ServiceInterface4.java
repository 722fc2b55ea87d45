package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface of a rewarded ad: its listeners and callbacks, its configuration and state.
 * {@link ServiceStub} dispatches each transaction code to one method.
 */
public interface ServiceInterface4 extends IInterface {
    ServiceCallback2 getServiceCallback() throws RemoteException;

    void setAdCallback(IAdCallback callback) throws RemoteException;

    void setServiceProxy(ServiceProxy8 proxy) throws RemoteException;

    void setBinderProxy(BinderProxy4 proxy) throws RemoteException;

    void registerCallbacks(String name, RequestCallback requestCallback, ServiceCallback4 callback) throws RemoteException;

    void setConfig(ConfigParcel config) throws RemoteException;

    void setServiceInterface(ServiceInterface2 serviceInterface) throws RemoteException;

    void setKeyedCallback(KeyedCallback callback, AdConfigParcel config) throws RemoteException;

    void setOptions(OptionsParcel options) throws RemoteException;

    void setResultListener(ResultListener3 listener) throws RemoteException;

    void setRequestInfo(RequestInfoParcel info) throws RemoteException;

    void setProxyBinder(ProxyBinder proxyBinder) throws RemoteException;

    void setState(StateParcel state) throws RemoteException;

    /** The loader's callback service, as {@link #getServiceCallback}. */
    default ServiceCallback2 getLoader() throws RemoteException {
        return getServiceCallback();
    }

    default void setLoadListener(ResultListener3 listener) throws RemoteException {
        setResultListener(listener);
    }

    default void setNativeListener(IAdCallback callback) throws RemoteException {
        setAdCallback(callback);
    }
}
