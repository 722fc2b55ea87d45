package unnamed;

/** Hears of errors; implementors choose which error callbacks they offer. */
public interface ErrorListener {
}
