package unnamed;

public class ConditionalAddOp {
}
