/*
 * Declares one method that maps any object to an int hash.
 */
package unnamed;

public interface HashProvider {

	int hashOf(Object obj);
}
