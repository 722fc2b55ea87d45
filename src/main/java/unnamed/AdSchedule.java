package unnamed;

/** The ad groups of a period, in play order; NONE has none. */
public final class AdSchedule {
    public static final AdSchedule NONE = new AdSchedule(new PeriodData[0]);

    public final PeriodData[] groups;

    public AdSchedule(PeriodData[] groups) {
        this.groups = groups;
    }

    /** Group index; throws ArrayIndexOutOfBoundsException for an index outside the groups. */
    public PeriodData getGroup(int index) {
        return this.groups[index];
    }
}
