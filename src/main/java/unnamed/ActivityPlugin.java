package unnamed;

/** Entry class whose name the caller lookup in SecurityHelper matches in stack traces. */
public final class ActivityPlugin {
}
