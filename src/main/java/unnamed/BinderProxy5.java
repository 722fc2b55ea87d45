package unnamed;

import android.os.IInterface;

/**
 * The remote signal service: it exchanges and releases wrapped objects and answers signal queries
 * through an EventListener2. requestQueryInfo is the same call as subscribe.
 */
public interface BinderProxy5 extends IInterface {
    WrappedObject exchange(WrappedObject first, WrappedObject second, String name, WrappedObject third);

    void release(WrappedObject wrappedObject);

    void subscribe(WrappedObject context, AdRequestParcel2 request, EventListener2 listener);

    default void requestQueryInfo(WrappedObject context, AdRequestParcel2 request, EventListener2 listener) {
        subscribe(context, request, listener);
    }
}
