package unnamed;

/** Flags for resolving ad URLs. */
public abstract class ResolveFlags {
    /** Web view versions up to this value get the user agent asynchronously; 0 turns it off. */
    public static final Key2 ASYNC_VERSION_LIMIT = Key2.createLongKey("url_async_user_agent_limit", 0L);
}
