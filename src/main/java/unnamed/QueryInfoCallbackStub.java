package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * Receives the answer to a signal query (code 1 an error, code 2 the signals) and hands it to the
 * callback: the signals as a QueryInfo whose query is the event data.
 */
public final class QueryInfoCallbackStub extends BinderBase implements EventListener2 {
    public final QueryInfoCallback callback;

    public QueryInfoCallbackStub(QueryInfoCallback callback) {
        super(EventListener2.class.getName());
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onError(data.readString());
                return true;
            case 2:
                onEventLogged(data.readString(), data.readString(), ParcelUtil.readParcelable(data, Bundle.CREATOR));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onError(String message) {
        this.callback.onError(message);
    }

    @Override
    public final void onEventLogged(String eventType, String eventData, Bundle extras) {
        QueryInfo info = new QueryInfo();
        info.a = new QueryData();
        info.a.query = eventData;
        this.callback.onSuccess(info);
    }
}
