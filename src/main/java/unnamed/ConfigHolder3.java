/*
 * Holds one mutable ObjectWrapperProvider reference in the public config field.
 */
package unnamed;

public final class ConfigHolder3 {
     public ObjectWrapperProvider config;
}
