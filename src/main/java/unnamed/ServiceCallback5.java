package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Extends IInterface so implementations can be passed across Binder. getImages and getExtras
 * return untyped Lists.
 */
public interface ServiceCallback5 extends IInterface {
    String getTitle();

    void reportEvent(Bundle bundle);

    double getScore();

    AdImage getAdInfo();

    InfoProvider getImageInfo();

    AdIconData getLink();

    ServiceInterface getVideoInfo();

    WrappedObject getCreative();

    String getHeadline();

    String getBody();

    WrappedObject getCallToAction();

    String getAdvertiser();

    List getImages();

    String getStore();

    List getExtras();

    String getPrice();
}
