package unnamed;

/**
 * Key that identifies one ad request among cached ones; implementors define equals and hashCode.
 */
public interface ParamsHolder {
}
