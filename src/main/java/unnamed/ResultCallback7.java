package unnamed;

/**
 * A callback that receives an error.
 */
public interface ResultCallback7 {
    /**
     * Handles the error.
     *
     * @param parcelableChainedError A {@link ChainedErrorParcel} object
     *                               describing the error that occurred.
     */
    void onResult2(ChainedErrorParcel parcelableChainedError);
}
