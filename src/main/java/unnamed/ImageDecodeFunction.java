package unnamed;

public class ImageDecodeFunction {
}
