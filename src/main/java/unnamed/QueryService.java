package unnamed;

import android.os.IInterface;

/**
 * The remote side of a browser-session query; QueryServiceStub is its proxy.
 */
public interface QueryService extends IInterface {
}
