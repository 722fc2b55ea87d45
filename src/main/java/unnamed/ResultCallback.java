/*
 * A callback that receives a result object together with its ResultData.
 */
package unnamed;

public interface ResultCallback {

    void onResult(Object result, ResultData jsonData);
}
