package unnamed;

/** Watches the queries of a query component. */
public final class QueryMonitor {
    public final QueryComponent component;
    public final int mode;

    public QueryMonitor(QueryComponent component, int mode) {
        this.component = component;
        this.mode = mode;
    }
}
