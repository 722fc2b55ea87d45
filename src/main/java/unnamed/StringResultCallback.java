/*
 * Binder callback receiving an array of permission strings together with one int result.
 */
package unnamed;

import android.os.IInterface;

public interface StringResultCallback extends IInterface {
    void onPermissionResult(String[] permissions, int grantResults);
}
