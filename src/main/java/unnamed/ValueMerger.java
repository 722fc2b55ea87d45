package unnamed;

/** Merges a param's old value, null the first time, with a new one. */
public interface ValueMerger {
    /** Keeps the newest value. */
    ValueMerger DEFAULT = (old, value) -> value;

    String transform(String old, String value);
}
