package unnamed;

public class RenderResultFunction {
}
