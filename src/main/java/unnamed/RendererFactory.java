package unnamed;

/** Builds the renderer a banner's web view client draws with. */
public interface RendererFactory {
    BannerAdRenderer build();
}
