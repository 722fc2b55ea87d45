package unnamed;

public final class HubModule {
}
