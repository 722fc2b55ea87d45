package unnamed;

public class JsEvaluatorParent {
}
