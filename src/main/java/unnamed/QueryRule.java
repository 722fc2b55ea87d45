package unnamed;

/**
 * Subclasses decide both whether a query applies and which actions it yields.
 */
public abstract class QueryRule {
    public abstract boolean matches(RuleInput query);

    public abstract RuleAction[] resolveRules(RuleInput query);
}
