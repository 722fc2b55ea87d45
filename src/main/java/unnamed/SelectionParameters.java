package unnamed;

/** Constraints that track selection follows. */
public class SelectionParameters {
}
