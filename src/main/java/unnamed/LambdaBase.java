package unnamed;

/** The function objects that some files build under this name; see ArityFunction. */
public abstract class LambdaBase extends ArityFunction {
    public LambdaBase(int arity) {
        super(arity);
    }
}
