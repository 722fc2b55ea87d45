/*
 * Immutable list of TrackGroup items with a lazily cached hash. Construction compares every pair
 * of items and logs an error for a duplicate instead of throwing, so duplicates can still end up
 * in the list.
 */
package unnamed;

public final class UniqueItemList {
    public static final UniqueItemList EMPTY;
    public final int size;
    public final EmptyList items;
    public int hashCache;

    static {
        EMPTY = new UniqueItemList();
        Integer.toString(0, 36);
    }

    public UniqueItemList(TrackGroup... trackGroups) {
        this.items = EmptyHolder.of(trackGroups);
        this.size = trackGroups.length;
        // The pairwise check is quadratic: n groups need n(n-1)/2 comparisons, so 4 groups need 6.
        // A duplicate is logged with an IllegalArgumentException, and construction still
        // completes.
        for (int j = 0; j < items.size(); j++) {
            for (int i = j + 1; i < items.size(); i++) {
                if (((TrackGroup) items.get(j)).equals(items.get(i))) {
                    IllegalArgumentException exception =
                            new IllegalArgumentException(Util.decode(-963653222266933L));
                    Util.decode(-963365459458101L);
                    CoroutineUtils.logError(Util.decode(-963434178934837L), exception);
                }
            }
        }
    }

    public final TrackGroup get(int index) {
        return (TrackGroup) items.get(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || UniqueItemList.class != obj.getClass())
            return false;
        UniqueItemList that = (UniqueItemList) obj;
        // Both size and items are compared, and size always equals the item count because both
        // come from the same array.
        return this.size == that.size && this.items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        int i;
        // 0 doubles as the not-yet-computed marker, so a list whose items hash to 0 recomputes the
        // hash on every call.
        if ((i = hashCache) == 0) {
            i = this.items.hashCode();
            hashCache = i;
        }
        return i;
    }

}
