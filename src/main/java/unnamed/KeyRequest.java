package unnamed;

/**
 * What a keyed primitive is built from: the key policy, its action, the output prefix and the id
 * in that prefix (null when there is none).
 */
public final class KeyRequest {
    public final KeyPolicy policy;
    public final ActionWrapper action;
    public final ByteArrayWrapper prefix;
    public final Integer prefixId;

    public KeyRequest(KeyPolicy policy, ActionWrapper action, ByteArrayWrapper prefix, Integer prefixId) {
        this.policy = policy;
        this.action = action;
        this.prefix = prefix;
        this.prefixId = prefixId;
    }
}
