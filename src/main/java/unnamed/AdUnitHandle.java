package unnamed;

/** The ad unit a web view client pair is made for. */
public interface AdUnitHandle {
}
