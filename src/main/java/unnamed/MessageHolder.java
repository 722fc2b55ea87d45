/*
 * Returns the text of an optional value, or a fixed fallback when none is held; awaitSuccess
 * clears the value, so later getText calls return the fallback.
 */
package unnamed;

public final class MessageHolder extends ListenableTask {

    public OptionalValue message;

    @Override
    public final String getText() {
        OptionalValue message = this.message;
        if (message == null) {
            return StringDecoder.decode(-1084620976158773L);
        }

        return message.toString();
    }

    @Override
    public final void awaitSuccess() {
        message = null;
    }

}
