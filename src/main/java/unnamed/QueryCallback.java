/*
 * Receives the result of a query info request and routes it by kind. Kinds 0, 1 and 2 treat owner
 * as a SignalsManager. For them, success stores the query string and QueryInfo under adUnitId, and
 * an error records the reason on the holder and releases the codec list wrapper. Any other kind,
 * such as the 3 set by the second constructor, treats owner as a QueryInfoGenerator. That branch
 * builds a JSON payload from the unit id and the reason or signal and delivers it through the
 * generator's query service.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueryCallback extends QueryInfoCallback {

    public final int kind;
    public String adUnitId;
    public Object owner;

    /**
     * The caller must set adUnitId and owner afterwards; for kinds 0 to 2, owner must be a
     * SignalsManager.
     */
    public QueryCallback(int i) {
        this.kind = i;
    }

    public QueryCallback(QueryInfoGenerator owner, String adUnitId) {
        // Kind 3 takes the default branch in both callbacks.
        this.kind = 3;
        this.adUnitId = adUnitId;
        this.owner = owner;
    }

    @Override
    public final void onError(String reason) {
        AdHolder2 adHolder;
        int index = this.kind;
        Object informer;
        QueryInfoGenerator generator;
        switch (index) {
            case 0:
                // The manager's reference must be an AdHolder2 and its secondary value a
                // CodecListWrapper, or the casts fail.
                adHolder = (AdHolder2) ((SignalsManager) this.owner).reference;
                adHolder.failureMessage = reason;
                informer = ((SignalsManager) this.owner).secondaryValue;
                ((CodecListWrapper) informer).release();
                return;
            case 1:
                adHolder = (AdHolder2) ((SignalsManager) this.owner).reference;
                adHolder.failureMessage = reason;
                informer = ((SignalsManager) this.owner).secondaryValue;
                ((CodecListWrapper) informer).release();
                return;
            case 2:
                adHolder = (AdHolder2) ((SignalsManager) this.owner).reference;
                adHolder.failureMessage = reason;
                informer = ((SignalsManager) this.owner).secondaryValue;
                ((CodecListWrapper) informer).release();
                return;
            default:
                StringBuilder sb = new StringBuilder();
                String prefix = StringDecoder.decode(-338915869325365L);
                sb.append(prefix);
                sb.append(reason);
                String message = sb.toString();
                // The reason is logged as a warning and also sent to the generator's service
                // inside the error payload.
                Logger2.logWarn(message);
                try {
                    generator = (QueryInfoGenerator) owner;
                    String adUnitId = this.adUnitId;
                    JSONObject jsonObject = generator.buildRequestPayload(adUnitId, reason);
                    String payload = jsonObject.toString();
                    generator.queryService.deliver(payload);
                } catch (JSONException e) {
                    StringDecoder.decode(-339693258405941L);
                    Logger2.logErrorMarker();
                }
                return;
        }
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        switch (this.kind) {
            case 0:
                QueryData config = queryInfo.a;
                String query = config.query;
                ((SignalsManager) this.owner).putQueryInfo(this.adUnitId, query, queryInfo);
                return;
            case 1:
                config = queryInfo.a;
                query = config.query;
                ((SignalsManager) this.owner).putQueryInfo(this.adUnitId, query, queryInfo);
                return;
            case 2:
                config = queryInfo.a;
                query = config.query;
                ((SignalsManager) this.owner).putQueryInfo(this.adUnitId, query, queryInfo);
                return;
            default:
                // Only the query string travels on this path, and the QueryInfo object itself is
                // not kept.
                String signal = queryInfo.a.query;
                try {
                    QueryInfoGenerator generator = (QueryInfoGenerator) this.owner;
                    JSONObject payload = generator.buildResponsePayload(this.adUnitId, signal);
                    generator.queryService.deliver(payload.toString());
                } catch (JSONException ex) {
                    StringDecoder.decode(-339323891218485L);
                    Logger2.logErrorMarker();
                }
                return;
        }
    }
}
