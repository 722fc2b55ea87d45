/*
 * Subclass of WorkerInstantiator that adds no members or behaviour.
 */
package unnamed;

public final class UnityAdsAdapterStub extends WorkerInstantiator {
}
