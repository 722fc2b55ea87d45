/*
 * Callbacks for start, progress, warning, cancel, success and failure of an operation.
 */
package unnamed;

public interface Callback7 {
  void onFailure(String message);

  void onSuccess(String message);

  void onStart();

  void onProgress(String first, String second);

  void onCancel();

  void onWarning(String message);
}
