package unnamed;

/**
 * The module of an ad service hub.
 */
public final class HubModule {
}
