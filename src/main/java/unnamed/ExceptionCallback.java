/*
 * Callback contract whose onError method is handed an Exception.
 */
package unnamed;

public interface ExceptionCallback {
    void onError(Exception e);
}
