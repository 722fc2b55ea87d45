package unnamed;

/**
 * Declares no members of its own. All behaviour comes from LoaderBase.
 */
public final class DefaultLoader extends LoaderBase {
}
