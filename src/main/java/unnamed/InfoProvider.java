package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Read-only access to an ad's texts, images, video state and extras.
 */
public interface InfoProvider extends IInterface {
    /**
     * Returns a raw List; the element type is not checked.
     */
    List getImages();

    String getHeadline();

    String getBody();

    String getAdvertiser();

    ParcelableState getVideoController();

    Bundle getExtras();
}
