/*
 * An exception that carries an integer code along with its message.
 */
package unnamed;

public final class CodedException3 extends Exception {
    public final int code;

    public CodedException3(final String message, final int code) {
        super(message);
        this.code = code;
    }
}
