package unnamed;

public interface CallbackListener {
    /**
     * Single callback that receives a ChainedErrorParcel.
     */
    void onResult(ChainedErrorParcel chainedErrorParcel);
}
