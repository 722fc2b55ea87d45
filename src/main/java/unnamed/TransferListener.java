package unnamed;

/** Hears of the transfers of a data source: start, each batch of bytes and the end. */
public interface TransferListener {
    /** A transfer has started on source. */
    void onDataTransferred(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);

    /** bytes more bytes were transferred. */
    void onTransferStart(DataSpec dataSpec, boolean isNetwork, int bytes);

    void onTransferEnd(DataSpec dataSpec, boolean isNetwork);
}
