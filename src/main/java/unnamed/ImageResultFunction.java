package unnamed;

public class ImageResultFunction {
}
