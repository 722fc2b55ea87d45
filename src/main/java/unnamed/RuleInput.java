package unnamed;

/** A query that rules are matched against. */
public interface RuleInput {
}
