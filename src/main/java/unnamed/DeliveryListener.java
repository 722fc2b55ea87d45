package unnamed;

/**
 * Receives the data a remote call hands back.
 */
public interface DeliveryListener {

    void deliver(ParcelableData data);
}
