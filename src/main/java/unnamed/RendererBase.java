package unnamed;

public class RendererBase {
}
