package unnamed;

/**
 * The version string that device-parameter reports carry; null until set, and the report then
 * builds one from the package version code.
 */
public final class AdPayloadHolder {
    public String adUnitId;
}
