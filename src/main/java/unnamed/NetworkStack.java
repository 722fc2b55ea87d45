package unnamed;

/** Carries out one request over some transport and hands back its raw response. */
public interface NetworkStack {
    RawResponse fetch(BaseRequest request);
}
