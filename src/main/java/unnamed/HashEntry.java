package unnamed;

/** One shingle of a text: its rolling hash, its words joined, and the word count of its line. */
public final class HashEntry {
    public final long hash;
    public final String text;
    public final int length;

    public HashEntry(long hash, String text, int length) {
        this.hash = hash;
        this.text = text;
        this.length = length;
    }
}
