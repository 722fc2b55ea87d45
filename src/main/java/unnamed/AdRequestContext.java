package unnamed;

/**
 * What one ad request was made with: its response factory and builder, the request parcel, the
 * slot key name, the executor it runs on, its parcel of options, and the token of the slot whose
 * response it waits for (null before one is known).
 */
public final class AdRequestContext {
    public final ResponseFactory factory;
    public final RequestBuilder4 builder;
    public final AdRequestParcel request;
    public final String key;
    public final ManagedExecutorService executor;
    public final IntParcelable2 parcel;
    public final ParamsHolder token;

    public AdRequestContext(ResponseFactory factory, RequestBuilder4 builder, AdRequestParcel request, String key,
            ManagedExecutorService executor, IntParcelable2 parcel, ParamsHolder token) {
        this.factory = factory;
        this.builder = builder;
        this.request = request;
        this.key = key;
        this.executor = executor;
        this.parcel = parcel;
        this.token = token;
    }
}
