package unnamed;

import android.os.IInterface;

/**
 * A remote callback that hears of the requests registered with a service: the type 3 listener
 * of a loader builder, kept by name and bound to the ad's payload service.
 */
public interface RequestCallback extends IInterface, AdSlotHandler {
}
