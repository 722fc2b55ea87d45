package unnamed;

import java.util.function.Predicate;

/** Matches a name that is present: not null and not blank. */
public final class PackagePredicate implements Predicate<String> {
    @Override
    public boolean test(String name) {
        return name != null && !name.trim().isEmpty();
    }
}
