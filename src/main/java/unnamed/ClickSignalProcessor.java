package unnamed;

import android.net.Uri;
import android.view.InputEvent;

/** Registers an ad click or view, given by its URL and input event, with the platform. */
public interface ClickSignalProcessor {
    ListenableFuture processInput(Uri uri, InputEvent event);
}
