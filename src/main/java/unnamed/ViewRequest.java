package unnamed;

import android.view.View;

/** A loaded ad that shows itself in a view. */
public interface ViewRequest {
    View getView();
}
