package unnamed;

/** One stored key and value of the work database's preferences. */
public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
