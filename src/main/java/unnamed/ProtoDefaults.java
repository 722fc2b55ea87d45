/*
 * A MessageParser whose static block reads the InfoRegistry and SchemaRegistry singletons, which
 * loads and initialises those classes along with this one.
 */
package unnamed;

public final class ProtoDefaults implements MessageParser {
    static {
        final InfoRegistry registry = InfoRegistry.INSTANCE;
        final SchemaRegistry schemas = SchemaRegistry.INSTANCE;
    }
}
