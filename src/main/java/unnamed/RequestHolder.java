/*
 * Pairs the result of EmptyHolder.copyOf on the given list with the ids array, which is kept by
 * reference. Every type value builds the resolver the same way.
 */
package unnamed;

public final class RequestHolder {
    public final EmptyHolder resolver;
    public final int[] ids;

    public RequestHolder(EmptyList adConfigs, int[] ids, int type) {
        switch (type) {
            case 1:
                resolver = EmptyHolder.copyOf(adConfigs);
                break;
            case 2:
                resolver = EmptyHolder.copyOf(adConfigs);
                break;
            default:
                resolver = EmptyHolder.copyOf(adConfigs);
        }
        this.ids = ids;
    }
}
