package unnamed;

/** An action a matching rule yields. */
public interface RuleAction {
}
