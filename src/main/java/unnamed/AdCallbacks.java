package unnamed;

/**
 * Receives the events of a full-screen ad that a mediation adapter forwards.
 */
public interface AdCallbacks {
}
