// Stand-in for AndroidX lifecycle's (shrunk-name) lifecycle registry, which lifecycle-common does
// not hold (it is in lifecycle-runtime, not on Maven Central): e takes the lifecycle to the state
// after event. No observer registers with it, so it only keeps that event.
package androidx.lifecycle;

import unnamed.LifecycleEvent;

public class a {
    private volatile LifecycleEvent lastEvent;

    public void e(LifecycleEvent event) {
        lastEvent = event;
    }
}
