/*
 * Marks a lifecycle owner that also provides a saved-state registry.
 */
package unnamed;

public interface SavedStateRegistryOwner extends LifecycleOwner {
   SavedStateRegistry getSavedStateRegistry();
}
