package unnamed;

/** Serves web requests for one authority and path prefix through its handler. */
public final class HandlerEntry {
    public final String authority;
    public final String pathPrefix;
    public final CodedContext handlerContext;

    public HandlerEntry(String authority, String pathPrefix, CodedContext handlerContext) {
        this.authority = authority;
        this.pathPrefix = pathPrefix;
        this.handlerContext = handlerContext;
    }
}
