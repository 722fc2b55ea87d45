/*
 * A listener object with type code 25 that bundles a KeyParameters request, an ActionWrapper, a
 * ByteArrayWrapper and an Integer. All four fields are final and set only by the constructor.
 */
package unnamed;

public final class StatusRequest extends AdEventListener2 {
    public final KeyParameters request;
    public final ActionWrapper config;
    public final ByteArrayWrapper token;
    public final Integer timeout;

    public StatusRequest(final KeyParameters statusCodeRequestInfo, final ActionWrapper statusCodeActionWrapper, final ByteArrayWrapper statusCodeByteArrayWrapper, final Integer maxResponseLength) {
        super(25);
        this.request = statusCodeRequestInfo;
        this.config = statusCodeActionWrapper;
        this.token = statusCodeByteArrayWrapper;
        // timeout takes the maxResponseLength argument as given, and it may be null.
        this.timeout = maxResponseLength;
    }
}
