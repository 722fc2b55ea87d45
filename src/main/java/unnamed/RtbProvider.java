package unnamed;

/** Supplies the bidding adapters whose signals a request loader gathers. */
public interface RtbProvider {
}
