package unnamed;

/** Marks a client whose requests ask the service to resolve the account itself. */
public interface ResolvingClient {
}
