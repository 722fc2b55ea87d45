package unnamed;

import java.util.List;

/**
 * Takes tracking URLs to be sent, as lists or one at a time by position.
 */
public interface StringSink {
    void append(List urls);

    /** mode tells how the receiver sends the URLs. */
    void appendWithMode(int mode, List urls);

    void put(int index, String text);
}
