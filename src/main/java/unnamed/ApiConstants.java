/*
 * Shared default ad config holding a decoded name and 0.
 */
package unnamed;

public abstract class ApiConstants {
   public static final AdConfigValues defaultConfig = new AdConfigValues(StringDecoder.decode(-4002540152682549L), 0);
}
