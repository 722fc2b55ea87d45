/*
 * Holds three static keys built when the class loads: a boolean key defaulting to true, a long key
 * defaulting to 200, and one made from 4, 8 and two strings.
 */
package unnamed;

public abstract class SvConfigs {
    public static final Key2 FLAG_CONFIG = Key2.createBooleanKey(StringDecoder.decode(-2022603178899509L),
                                                  true);
    /**
     * Built through the four-argument constructor rather than a typed factory like its neighbours.
     */
    public static final Key2 SIZE_CONFIG = new Key2(4, 8, StringDecoder.decode(-2022762092689461L), StringDecoder.decode(-2021245969233973L));
    public static final Key2 TIMEOUT_CONFIG = Key2.createLongKey(StringDecoder.decode(-2020923846686773L),
                                                     200L);

    static {
        StringDecoder.decode(-2021026925901877L);
    }
}
