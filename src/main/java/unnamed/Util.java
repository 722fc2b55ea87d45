package unnamed;

/** Same helpers as StringDecoder, under the name some files use. */
public class Util extends StringDecoder {
}
