package unnamed;

/** A function that knows how many arguments it takes. */
public interface FunctionWithArity {
    int getArity();
}
