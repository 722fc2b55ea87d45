package unnamed;

import java.util.ArrayList;

/**
 * The fixed settings of one ad request, taken from an AdRequestBuilder3: its id, the request
 * parcel (also read as adRequest, request and requestParcel), the format query and whether it
 * is served locally.
 */
public final class RequestContext2 {
    public final String requestId;
    public final AdRequestParcel adRequest;
    public final AdRequestParcel request;
    public final AdRequestParcel requestParcel;
    public final VersionQuery format;
    public final boolean isLocal;
    public final String publisherId;
    public final ArrayList requestParams;

    public RequestContext2(AdRequestBuilder3 builder) {
        this.requestId = builder.requestId;
        this.adRequest = this.request = this.requestParcel = builder.request;
        this.format = builder.versionQuery;
        this.isLocal = builder.flagS;
        this.publisherId = builder.request.publisherId;
        this.requestParams = builder.extras;
    }
}
