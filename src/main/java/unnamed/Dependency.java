package unnamed;

/** A component a provider hands out to be paired with the executor that runs its callbacks. */
public interface Dependency {
}
