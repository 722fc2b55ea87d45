/*
 * Declares migration steps in continuation-passing form: each takes a Continuation and returns an
 * Object result.
 */
package unnamed;

public interface DataMigration {
    Object cleanUp(Continuation continuation);

    Object migrate(Object obj, Continuation continuation);

    Object shouldMigrate(Object obj, Continuation continuation);
}
