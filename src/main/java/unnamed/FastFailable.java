package unnamed;

/** A future that can hand back its failure without blocking; null when it has none yet. */
public interface FastFailable {
    Throwable tryFastFailure();
}
