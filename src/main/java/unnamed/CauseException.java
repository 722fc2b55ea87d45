/*
 * Checked exception that carries a message together with its underlying cause.
 */
package unnamed;

public final class CauseException
extends Exception
{
    public CauseException(String string, Throwable cause)
    {
        super(string, cause);
    }
}
