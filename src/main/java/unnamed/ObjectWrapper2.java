package unnamed;

import android.os.IInterface;

/**
 * The callback binder that identifies one browser session to the browser.
 */
public interface ObjectWrapper2 extends IInterface {
}
