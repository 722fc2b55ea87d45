/*
 * Immutable holder of one Payload, whose toString wraps the payload's text and ends with a closing
 * parenthesis.
 */
package unnamed;

public final class Wrapper2 {

  public final Payload content;

    public Wrapper2(Payload content) {
        this.content = content;
    }

    @Override
    public final String toString() {
        return StringDecoder.d(-4055887941466165L) + content + ")";
    }
}
