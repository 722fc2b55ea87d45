package unnamed;

/** Told when an ad earned money; paidInfo describes the amount. */
public interface PaidEventListener {
    void onPaidEvent(ParcelableData paidInfo);
}
