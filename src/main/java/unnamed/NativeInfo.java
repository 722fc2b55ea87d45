package unnamed;

import android.os.IInterface;

/** Remote native ad info of an ad manager. */
public interface NativeInfo extends IInterface {
}
