package unnamed;

import android.view.View;

/** Told when a watched view changes, with the view's new state. */
public interface ObserverStrategy {
    void onViewChanged(View view, ViewState state);
}
