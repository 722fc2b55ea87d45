/*
 * Callback interface with one method that receives a SourceRef to dispatch.
 */
package unnamed;

public interface Dispatcher2 {
    void dispatch(SourceRef source);
}
