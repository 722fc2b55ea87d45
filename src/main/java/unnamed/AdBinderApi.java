package unnamed;

import android.os.IInterface;

/** Remote native ad mapper, as far as callers read it: the volume of its media. */
public interface AdBinderApi extends IInterface {
    float getCurrentVolume();

    float getTargetVolume();
}
