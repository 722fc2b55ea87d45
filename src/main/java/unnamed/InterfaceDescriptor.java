/*
 * Holds the Binder interface descriptor, with each '$' turned into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface InterfaceDescriptor extends IInterface {
    public static final String DESCRIPTOR = AppUtils.decode(-1872309388310581L).replace('$', '.');
}
