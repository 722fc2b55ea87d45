/*
 * Runs or fetches work for one ad request, config and info holder; fetch returns a result and can
 * also throw CodedError.
 */
package unnamed;

public interface TaskRunner2 {
   void execute(AdRequest request, AdConfig2 adConfig, AdInfoHolder infoHolder) throws WrappedException;

   Object fetch(AdRequest request, AdConfig2 adConfig, AdInfoHolder infoHolder) throws WrappedException, CodedError;
}
