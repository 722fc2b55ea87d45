/*
 * Callback interface that receives one result as a raw HashMap.
 */
package unnamed;

import java.util.HashMap;

public interface ResultCallback5 {
    void onResult(HashMap hashMap);
}
