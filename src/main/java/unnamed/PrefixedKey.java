package unnamed;

/** A key whose output may carry its id prefix. */
public abstract class PrefixedKey {
}
