package unnamed;

/** The outcome a mapping step hands on unchanged. */
public interface Outcome {
}
