/*
 * Publishes a zero default flag and looks up a charset by name during class loading.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class ByteConstants2 {
	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
		Charset.forName(StringDecoder.decode(-1098532375230517L));
	}
}
