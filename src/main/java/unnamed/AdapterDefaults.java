/*
 * Holds a static array of two request formats, primary then secondary.
 */
package unnamed;

public abstract class AdapterDefaults {
    public static final SignatureSpec[] adapters = {
            RequestTypes.PRIMARY_FORMAT,
            RequestTypes.SECONDARY_FORMAT
    };
}
