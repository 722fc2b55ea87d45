/*
 * Walks a view tree and appends a JSON description of each qualifying view to its parent's JSON,
 * adding annotations taken from the shared state in viewState. A view matched to a handler string
 * is tagged and its children are not visited. Any other qualifying view may receive entry data
 * before its children are visited, in Z order when the view is in the observer set. Annotations
 * are removed from viewState as they are written, so one registration is written once. One static
 * instance and a main-looper handler are shared, and scheduleFlush posts two flush runnables.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewHierarchyScanner {
    public static final ViewHierarchyScanner instance = new ViewHierarchyScanner();
    public static final Handler mainHandler;
    /**
     * This stays null until scheduleFlush first runs.
     */
    public static Handler flushHandler = null;
    public static final ScannerTask flushRunnable = new ScannerTask(8);
    public static final ScannerTask delayedFlushRunnable = new ScannerTask(9);
    public final ArrayList observers;
    public final ArrayList pendingObservers;
    /**
     * collect reads these collections and flags on viewState: observer, installLock, handler,
     * reported, context and silent.
     */
    public final CrashReporter viewState;
    public final ChannelInfo hiddenViews = new ChannelInfo(18);
    public final ChannelInfo elementCache = new ChannelInfo(new WorkStore(10));
    public long timestamp;

    static {
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
    }

    public ViewHierarchyScanner() {
        this.observers = new ArrayList();
        this.pendingObservers = new ArrayList();
        this.viewState = new CrashReporter();
    }

    /**
     * parentTracked becomes true once this view or an ancestor has an entry, and it is passed down
     * to the children.
     */
    public final void collect(View view, Callback6 describer, JSONObject parentJson, boolean parentTracked) {
        // Only views for which describeVisibility returns null are described. Any other result
        // skips the view and its whole subtree.
        if (Preconditions.describeVisibility(view) == null) {
            CrashReporter state = this.viewState;
            boolean contains = ((HashSet) state.observer).contains(view);
            int sortChildren = 1;
            // Mode 1 means the view is in the observer set. Mode 2 means it is not in the set but
            // silent is on. Mode 3 means neither, and the view is skipped with its subtree, so
            // with silent off any view outside the set is skipped.
            int mode = contains ? 1 : state.silent ? 2 : 3;
            if (mode != 3) {
                JSONObject viewJson = describer.describe(view);
                DisplayJsonUtils2.appendToArray(parentJson, viewJson);
                HashMap handlerMap = (HashMap) state.installLock;
                String handlerString = null;
                // The handler string is taken out of installLock, so a later scan of the same view
                // finds none.
                if (!(handlerMap.size() == 0)) {
                    handlerString = (String) handlerMap.get(view);
                    if (handlerString != null) {
                        handlerMap.remove(view);
                    }
                }
                if (handlerString != null) {
                    try {
                        viewJson.put(StringDecoder.decode(-1033218807560245L), handlerString);
                    } catch (JSONException e) {
                        StringDecoder.decode(-1031621079726133L);
                        DebugLog.logFailure();
                    }
                    WeakHashMap weakHashMap = (WeakHashMap) state.handler;
                    boolean firstSeen = false;
                    // firstSeen is true when the view is not yet a key in the weak map. A view
                    // that is already a key is marked TRUE, and firstSeen stays false.
                    if (weakHashMap.containsKey(view)) {
                        weakHashMap.put(view, Boolean.TRUE);
                    } else {
                        firstSeen = true;
                    }
                    try {
                        viewJson.put(StringDecoder.decode(-1029924567644213L), firstSeen);
                    } catch (JSONException e) {
                        StringDecoder.decode(-1081060448270389L);
                        DebugLog.logFailure();
                    }
                    boolean reported = ((HashSet) state.reported).contains(handlerString);
                    // The reported key is written only when the handler string is in the reported
                    // set.
                    if (reported) {
                        try {
                            viewJson.put(StringDecoder.decode(-1081116282845237L), reported);
                        } catch (JSONException e) {
                            StringDecoder.decode(-1081764822906933L);
                            DebugLog.logFailure();
                        }
                    }
                    // Once silent is on, views outside the observer set count as mode 2 and are no
                    // longer skipped. A view tagged with a handler string never has its children
                    // visited.
                    state.silent = true;
                } else {
                    HashMap contextMap = (HashMap) state.context;
                    // The entry is used once and then removed from the context map.
                    ViewEntry entry = (ViewEntry) contextMap.get(view);
                    if (entry != null) {
                        contextMap.remove(view);
                    }
                    boolean hasEntry = entry != null;
                    if (hasEntry) {
                        ViewInfo info = entry.owner;
                        JSONArray jSONArray = new JSONArray();
                        ArrayList items = entry.items;
                        int size = items.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            jSONArray.put((String) items.get(i3));
                        }
                        // Entry items go into a JSON array and are written with the owner's class
                        // name, callback and tag. A JSONException logs a failure, and keys already
                        // put stay in place.
                        try {
                            viewJson.put(StringDecoder.decode(-1081167822452789L), jSONArray);
                            viewJson.put(StringDecoder.decode(-1081275196635189L), info.viewClassName);
                            viewJson.put(StringDecoder.decode(-1080832815003701L), info.callback);
                            viewJson.put(StringDecoder.decode(-1080948779120693L), info.tag);
                        } catch (JSONException e) {
                            StringDecoder.decode(-1081421225523253L);
                            DebugLog.logFailure();
                        }
                    }
                    if (!(!parentTracked && !hasEntry)) {
                        parentTracked = true;
                    }
                    // Children are sorted only in mode 1; in mode 2 they keep their index order.
                    if (mode != 1) {
                        sortChildren = 0;
                    }
                    describer.getClass();
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        if (sortChildren != 0) {
                            // Children are visited grouped by ascending Z order
                            HashMap byDepth = new HashMap();
                            for (int i4 = 0; i4 < viewGroup.getChildCount(); i4++) {
                                View childAt = viewGroup.getChildAt(i4);
                                // Children with the same Z keep their index order within a group.
                                // Z values 2, 0 and 2 visit the second child first, then the first
                                // and then the third.
                                ArrayList sameDepth = (ArrayList) byDepth.get(childAt.getZ());
                                if (sameDepth == null) {
                                    sameDepth = new ArrayList();
                                    byDepth.put(Float.valueOf(childAt.getZ()), sameDepth);
                                }
                                sameDepth.add(childAt);
                            }
                            ArrayList depths = new ArrayList(byDepth.keySet());
                            Collections.sort(depths);
                            int size2 = depths.size();
                            for (int i5 = 0; i5 < size2; i5++) {
                                List<View> list = (ArrayList) byDepth.get((Float) depths.get(i5));
                                int size3 = list.size();
                                for (int i6 = 0; i6 < size3; i6++) {
                                    collect(list.get(i6), describer, viewJson, parentTracked);
                                }
                            }
                            // The return skips the unsorted loop below.
                            return;
                        }
                        for (int i7 = 0; i7 < viewGroup.getChildCount(); i7++) {
                            collect(viewGroup.getChildAt(i7), describer, viewJson, parentTracked);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the call that finds flushHandler null has any effect. It creates a main-looper handler,
     * posts flushRunnable right away and posts delayedFlushRunnable 200 ms later, and calls made
     * while flushHandler is non-null do nothing.
     */
    public static void scheduleFlush() {
        if (flushHandler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            flushHandler = handler;
            handler.post(flushRunnable);
            flushHandler.postDelayed(delayedFlushRunnable, 200);
        }
    }
}
