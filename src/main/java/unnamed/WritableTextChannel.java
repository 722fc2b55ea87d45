/*
 * A writable byte channel that also appends strings, returning a WritableTextChannel so calls can
 * chain.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface WritableTextChannel extends TextAppendable, WritableByteChannel {
	WritableTextChannel appendText(String str);
}
