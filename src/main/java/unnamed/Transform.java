/*
 * A Listener4 with one function that maps a value to a result.
 */
package unnamed;

public interface Transform extends Listener4
{
	Object invoke(Object value);
}
