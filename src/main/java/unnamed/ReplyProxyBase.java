package unnamed;

/** The side a page's message arrives from, to which a reply can be sent back. */
public abstract class ReplyProxyBase {
}
