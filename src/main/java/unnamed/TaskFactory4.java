/*
 * Declares a factory that builds an asynchronous result from an AdInfoParcel.
 */
package unnamed;

public interface TaskFactory4 {
    AsyncResult createTask(AdInfoParcel info);
}
