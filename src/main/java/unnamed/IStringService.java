package unnamed;

import android.os.IInterface;

public interface IStringService extends IInterface {
    String getName();

    String getValue();
}
