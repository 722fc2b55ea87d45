/*
 * Holds two shared configuration keys that are built once when the class loads: a boolean key that
 * defaults to true and a long key that defaults to 2000.
 */
package unnamed;

public abstract class ConfigConstants2 {

    public static final Key2 booleanKey = Key2.createBooleanKey(StringDecoder.decode(-2019261694343221L), true);

    public static final Key2 longKey;

    static {
        StringDecoder.decode(-2019437788002357L);
        StringDecoder.decode(-2017956024285237L);
        StringDecoder.decode(-2018097758206005L);
        longKey = Key2.createLongKey(StringDecoder.decode(-2017655376574517L), 2000L);
        StringDecoder.decode(-2017827175266357L);
        StringDecoder.decode(-2018518665001013L);
    }
}
