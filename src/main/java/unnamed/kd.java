package unnamed;

/**
 * The listenable future under its short name; adds nothing to AsyncResult.
 */
public interface kd extends AsyncResult {
}
