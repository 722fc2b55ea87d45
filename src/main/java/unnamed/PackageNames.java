package unnamed;

import java.util.Objects;

/** Package name comparison. */
public final class PackageNames {
    /** True when both names are equal or both null. */
    public static boolean samePackage(String first, String second) {
        return Objects.equals(first, second);
    }
}
