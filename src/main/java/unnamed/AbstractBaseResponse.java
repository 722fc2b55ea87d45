/*
 * Declares an abstract type that is both a ListenableTask and a ListenableResult, and adds no
 * members of its own.
 */
package unnamed;

public abstract class AbstractBaseResponse extends ListenableTask implements ListenableResult {
}
