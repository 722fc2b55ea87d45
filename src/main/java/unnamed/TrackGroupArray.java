/*
 * Holds a list of track groups with value equality, and answers whether any group of a given type
 * has a selected track.
 */
package unnamed;

public final class TrackGroupArray {
    /**
     * Shared instance over the empty list, built once when the class loads.
     */
    public static final TrackGroupArray EMPTY;
    public final EmptyHolder groups;

    static {
        ListFactory factory = EmptyHolder.FACTORY;
        EmptyHolder empty = EmptyList.EMPTY;
        EMPTY = new TrackGroupArray(empty);
        Integer.toString(0, 36);
    }

    public TrackGroupArray(EmptyHolder groups) {
        this.groups = EmptyHolder.copyOf(groups);
    }

    // True if a group of the given type has at least one selected track.
    public final boolean containsTrackType(int trackType) {
        // Example: a group with flags [false, true] of type 2 and a group with flags [true] of
        // type 1 give true for types 2 and 1 and false for 3. A group whose flags are all false or
        // empty never counts, and an empty list gives false.
        int index = 0;
        int count = this.groups.size();

        while (index < count) {
            boolean anySelected = false;
            TrackGroup2 entry = (TrackGroup2) this.groups.get(index);
            boolean[] flags = entry.trackSelected;
            int i = 0;

            for(int length = flags.length; i < length; ++i) {
                if (flags[i]) {
                    anySelected = true;
                    break;
                }
            }

            if (anySelected && entry.trackGroup.type == trackType) {
                return true;
            }

            ++index;
        }

        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            Class otherClass = obj.getClass();
            Class ownClass = TrackGroupArray.class;
            // Requires an exact class match, then compares the group lists; hashCode uses the same
            // list, which keeps the two consistent.
            if (ownClass == otherClass) {
                TrackGroupArray other = (TrackGroupArray)obj;
                return this.groups.equals(other.groups);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }
}
