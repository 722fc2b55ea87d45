package unnamed;

public class RuleInput {
}
