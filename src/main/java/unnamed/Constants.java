/*
 * Static values read once when the class is initialized: two integers from
 * NumberUtils.getIntProperty, given 100 and 16, and four AdConfigValues, each built from a decoded
 * name and 0.
 */
package unnamed;

public abstract class Constants {
    public static final int MAX_BUFFER_SIZE = NumberUtils.getIntProperty(CoreUtil.decode(-4446639771088949L), 100, 0, 0, 12);
    public static final AdConfigValues DEFAULT_KEY_TYPE = new AdConfigValues(CoreUtil.decode(-4447374210496565L), 0);
    public static final AdConfigValues DEFAULT_HASH_TYPE = new AdConfigValues(CoreUtil.decode(-4447404275267637L), 0);
    public static final AdConfigValues DEFAULT_MAC_TYPE = new AdConfigValues(CoreUtil.decode(-4447430045071413L), 0);
    public static final AdConfigValues DEFAULT_CURVE_TYPE = new AdConfigValues(CoreUtil.decode(-4447460109842485L), 0);
    public static final int BLOCK_SIZE = NumberUtils.getIntProperty(CoreUtil.decode(-4447503059515445L), 16, 0, 0, 12);
}
