package unnamed;

public abstract class ReplyProxyBase {
}
