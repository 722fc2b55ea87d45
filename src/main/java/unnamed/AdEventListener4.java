package unnamed;

import android.view.View;

/** Told when a native ad's custom view is attached, shown and dismissed. */
public interface AdEventListener4 {
    void attachView(View view);

    void show();

    void dismiss();
}
