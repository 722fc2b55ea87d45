package unnamed;

/** The view scanner that starts script evaluations over the web views it meets. */
public interface JsEvaluatorParent {
}
