/*
 * Context wrapper that gives its superclass the application context but keeps the original context
 * and any Activity. startActivity goes through the Activity when one is present, and
 * getSystemService uses the original context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {
    public Context appContext;
    public Context baseContext;
    public Activity activity;

    @Override
    public final void setBaseContext(Context baseContext) {
        Context applicationContext = baseContext.getApplicationContext();
        this.appContext = applicationContext;
        // Null for a non-Activity base, which sends startActivity down the new-task path.
        this.activity = baseContext instanceof Activity ? (Activity) baseContext : null;
        this.baseContext = baseContext;
        super.setBaseContext(applicationContext);
    }

    @Override
    public final void startActivity(Intent intent) {
        Activity current = this.activity;
        if (current != null) {
            current.startActivity(intent);
        } else {
            // setFlags replaces any flags already on the intent, and starting from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.appContext.startActivity(intent);
        }
    }

    @Override
    public final Object getSystemService(String name) {
        return this.baseContext.getSystemService(name);
    }


    public ActivityContextWrapper(final Context context) {
        super(context);
    }
}
