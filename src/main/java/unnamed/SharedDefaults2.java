/*
 * Holds one CipherFactory, built with 4 at class initialization and shared.
 */
package unnamed;

public abstract class SharedDefaults2
{
    public static final CipherFactory defaults;

    static
    {
        defaults = new CipherFactory(4);
    }
}
