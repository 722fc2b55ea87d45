/*
 * Builds one NamedSequence from an encoded string at class load. It exposes that sequence on its
 * own and as a one-element array holding the same instance.
 */
package unnamed;

public abstract class DefaultTags{
    public static final NamedSequence DEFAULT_TAG;
    public static final NamedSequence[] DEFAULT_TAGS;

    static {
        NamedSequence tag = new NamedSequence(EncodedStrings.decode(-219846490978357L));
        DEFAULT_TAG = tag;
        DEFAULT_TAGS = new NamedSequence[]{tag};
    }
}
