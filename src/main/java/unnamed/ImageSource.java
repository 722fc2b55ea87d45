package unnamed;

import android.os.IInterface;

/** Remote image of a native ad, such as its icon. */
public interface ImageSource extends IInterface {
}
