package unnamed;

/** Handles queries of a query component; mode tells the two kinds of handler apart. */
public final class QueryHandler {
    public final QueryComponent component;
    public final int mode;

    public QueryHandler(QueryComponent component, int mode) {
        this.component = component;
        this.mode = mode;
    }
}
