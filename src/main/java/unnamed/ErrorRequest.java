/*
 * A listener object with type code 25 that carries a KeyInfo as its request.
 */
package unnamed;

public final class ErrorRequest extends AdEventListener2 {
    public final KeyInfo request;

    public ErrorRequest(final KeyInfo adErrorKeyInfo) {
        super(25);
        final int keyType = KeyParamsOrdinals.mapping[adErrorKeyInfo.keyParams.ordinal()];
        this.request = adErrorKeyInfo;
    }
}
