package unnamed;

/** System helpers kept in AppGlobals. */
public final class SystemUtils {
}
