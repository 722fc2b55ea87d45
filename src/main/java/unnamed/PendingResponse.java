package unnamed;

import java.util.LinkedHashMap;

/** A response queued on an AdResponseQueue: its data and the ads it carries, read under lock. */
public final class PendingResponse {
    public final Object lock = new Object();
    public final ResponseData data;
    public LinkedHashMap ads;

    public PendingResponse(ResponseData data, LinkedHashMap ads) {
        this.data = data;
        this.ads = ads;
    }

    public ResponseData getData() {
        return this.data;
    }
}
