// Stand-in for AndroidX activity's (shrunk-name) fully-drawn executor, which no reachable registry
// serves: g holds the report that runs once the activity is drawn.
package androidx.activity;

public final class a {
    public Runnable g;
}
