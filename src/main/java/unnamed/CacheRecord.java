package unnamed;

/**
 * One entry of the ad cache's rate-limited queues: when it was stored, and the source it came
 * from, whose client reports each queue's state.
 */
public class CacheRecord {
    public long timestamp;
    public Source source;

    /** Where a record came from. */
    public interface Source {
        Client getClient();
    }

    /** The client of a record's source; stats hears the rate-limiting state after each entry. */
    public static class Client {
        public Stats stats;
    }

    public interface Stats {
        void report(RecordList state);
    }
}
