package unnamed;

/** Writes the viewability data of a banner as JSON. */
public interface MoatJsonAdapter {
}
