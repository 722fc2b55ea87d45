package unnamed;

public class RuleAction {
}
