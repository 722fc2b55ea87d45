package unnamed;

/** One ad group: how many ads it holds (-1 while unknown) and each ad's duration in microseconds. */
public final class PeriodData {
    public final int count;
    public final long[] durationsUs;

    public PeriodData(int count, long[] durationsUs) {
        this.count = count;
        this.durationsUs = durationsUs;
    }
}
