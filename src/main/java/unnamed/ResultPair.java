/*
 * Immutable holder pairing an AdInfoParcel with a ParamsHolder, exposed as first and second.
 */
package unnamed;

public final class ResultPair {
    public final AdInfoParcel first;
    public final ParamsHolder second;

    public ResultPair(AdInfoParcel adInfoParcel, ParamsHolder params) {
        this.first = adInfoParcel;
        this.second = params;
    }
}
