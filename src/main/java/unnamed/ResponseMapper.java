/*
 * A validation step that returns the stored future when the incoming web view interface is usable,
 * and otherwise fails with CodedError code 1. Type 0 also requires a non-null ad config, while
 * other types only need a non-null interface. The input itself is never returned, only the preset
 * future.
 */
package unnamed;

public final class ResponseMapper implements JsonConverter3 {

    public final int type;

    public final FutureHolder future;

    public ResponseMapper(FutureHolder holder, int i) {
        this.type = i;
        this.future = holder;
    }

    @Override // unnamed.JsonConverter3
    public final ListenableFuture convert(Object obj) throws CodedError {
        int i = this.type;
        AdWebViewInterface adWebViewInterface = (AdWebViewInterface) obj;
        switch (i) {
            case 0:
                if (adWebViewInterface == null || adWebViewInterface.getAdConfig() == null) {
                    throw new CodedError(1, StringDecoder.decode(-583608746113077L));
                }
                return this.future;
            default:
                if (adWebViewInterface == null) {
                    throw new CodedError(1, StringDecoder.decode(-583819199510581L));
                }
                return this.future;
        }
    }
}
