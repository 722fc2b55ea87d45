package unnamed;

/** Marks an action object that callers hold and invoke; Invocable adds the call itself. */
public interface Action {
}
