/*
 * Exception that keeps the failed request parcel and takes its message from that parcel.
 */
package unnamed;

public final class RequestWrapper extends ErrorCodeException {
  public final ChainedErrorParcel request;

  public RequestWrapper(
      int code, ChainedErrorParcel request) {
    super(code, request.message);
    this.request = request;
  }
}
