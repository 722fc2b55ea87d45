package unnamed;

/**
 * A callback interface used to return load results.
 *
 */
public interface LoadListener {

  /**
   * Called with the loaded data.
   *
   * @param data the loaded data.
   */
  void onLoaded(JsonConfig data);

  /**
   * Called when loading fails.
   *
   * @param error the error description.
   */
  void onFailed(String error);
}
