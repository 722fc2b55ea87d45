// Stand-in for the Unity Ads SDK class, which no reachable registry serves: the store (billing)
// API of its web bridge. No SDK web app runs to hear a store event, so it ends here.
package com.unity3d.services.store.core.api;

public final class Store {
    public static void a(Integer operationId, String result) {
    }
}
