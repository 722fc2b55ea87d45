/*
 * Holds four shared Key2 constants, built once when the class loads. One is a boolean key
 * defaulting to true. The other three are made with the same 4 and 8 arguments plus two decoded
 * strings each.
 */
package unnamed;

public abstract class DefaultPolicies {
    public static final Key2 defaultPolicy;
    public static final Key2 smallPolicy;
    public static final Key2 mediumPolicy;
    public static final Key2 largePolicy;

    static {
        defaultPolicy = Key2.createBooleanKey(StringDecoder.decode(-2024106417453109L), true);
        smallPolicy = new Key2(4, 8, StringDecoder.decode(-2023672625756213L), StringDecoder.decode(-2023814359676981L));
        mediumPolicy = new Key2(4, 8, StringDecoder.decode(-2040457357948981L), StringDecoder.decode(-2040650631477301L));
        largePolicy = new Key2(4, 8, StringDecoder.decode(-2040173890107445L), StringDecoder.decode(-2040337098864693L));
    }
}
