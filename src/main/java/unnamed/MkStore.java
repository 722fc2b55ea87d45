package unnamed;

/** The store ExecutorHolder3 keeps its ad state in; nothing reads it yet. */
public final class MkStore {
}
