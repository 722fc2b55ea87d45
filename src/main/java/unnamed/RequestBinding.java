package unnamed;

/**
 * A binding over the request: the ad load request (kind 0) and the background request. No caller
 * shows its product; see {@link GraphBinding}.
 */
public final class RequestBinding extends GraphBinding {
    public RequestBinding(Object... inputs) {
        super(inputs);
    }
}
