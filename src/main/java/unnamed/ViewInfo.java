/*
 * Captures a view's class name and callback, holding the view only through a WeakViewRef.
 */
package unnamed;

import android.view.View;

public final class ViewInfo {
   public final WeakViewRef viewHolder;
   public final String viewClassName;
   public final ViewEventCallback callback;
   public final String tag;

   public ViewInfo(View view, ViewEventCallback callback) {
      this.viewHolder = new WeakViewRef(view);
      // Null for anonymous or local view classes.
      String className = view.getClass().getCanonicalName();
      this.viewClassName = className;
      this.callback = callback;
      this.tag = StringDecoder.decode(-1037908911847477L);
   }
}
