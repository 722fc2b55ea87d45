/*
 * Holds an application Context slot and two shared LazyByteArray formats, each built from a parsed
 * SignatureSpec. The static block builds entries with ids 0 to 3 in order and exposes ids 2 and 3
 * as the primary and secondary formats.
 */
package unnamed;

import android.content.Context;

public abstract class RequestTypes {
    /**
     * This static is mutable and stays null until some code assigns it.
     */
    public static Context appContext;
    public static final LazyByteArray PRIMARY_FORMAT;
    public static final LazyByteArray SECONDARY_FORMAT;


    static {
        String spec = Util.decode(-2787682883205173L);
        new LazyByteArray(0, SignatureSpec.fromString(spec));
        String spec1 = Util.decode(-2787794552354869L);
        new LazyByteArray(1, SignatureSpec.fromString(spec1));
        String spec2 = Util.decode(-2787356465690677L);
        PRIMARY_FORMAT = new LazyByteArray(2, SignatureSpec.fromString(spec2));
        String spec3 = Util.decode(-2787468134840373L);
        SECONDARY_FORMAT = new LazyByteArray(3, SignatureSpec.fromString(spec3));
    }

}
