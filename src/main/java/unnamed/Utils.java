package unnamed;

/** Same helpers as StringDecoder, under the name some files use. */
public class Utils extends StringDecoder {
}
