package unnamed;

public final class BuilderUtils {
}
