/*
 * Stores one string with a kind code and, on accept, casts the listener to the type that kind
 * needs and passes the string. A no-argument instance carries a decoded constant, and a
 * factory-built one carries the factory's thread name.
 */
package unnamed;

// Passes a stored string to a listener; kind selects which listener call is made.
public final class ActionCall implements ValueCallback3 {
    public final int kind;
    public final String value;

    public ActionCall() {
        this.kind = 1;
        this.value = StringDecoder.decode(-783414919690293L);
    }

    public ActionCall(String value) {
        this.kind = 2;
        this.value = value;
    }

    public ActionCall(HandlerFactory2 factory) {
        this.kind = 0;
        this.value = factory.threadName;
    }

    @Override
    public void accept(Object listener) {
        switch (this.kind) {
            case 1:
                ((Callback7) listener).onWarning(this.value);
                return;
            // Kinds 0 and 2 both land here, so for them the listener must be a LoadListener or the
            // cast throws ClassCastException.
            default:
                ((LoadListener) listener).onFailed(this.value);
                return;
        }
    }
}
