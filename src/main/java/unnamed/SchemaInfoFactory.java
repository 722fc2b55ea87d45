package unnamed;

/**
 * Finds the SchemaInfo of a message class.
 */
public interface SchemaInfoFactory {
    SchemaInfo infoFor(Class messageClass);
}
