/*
 * Supplies an inert ad controller: the setters ignore their arguments except setOptions, and the
 * getters return fixed values (volume 1.0, disabled, no items). initialize logs an error and posts
 * a DispatchTask5 with mode 2 to the main handler, so any follow-up runs later on that thread
 * rather than inside the call.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyAdController extends AdServiceStub {
    public ListCallback controller;

    @Override
    public final float getVolume() {
        return 1.0f;
    }

    @Override
    public final void initialize() {
        Logger2.logError(StringDecoder.decode(-1787951935649845L));
        JsonUtils.mainHandler.post(new DispatchTask5(this, 2));
    }

    @Override
    public final void setCookie(String cookie) {
    }

    @Override
    public final String getVersion() {
        return StringDecoder.decode(-1787947640682549L);
    }

    @Override
    public final List getItems() {
        // The list is immutable and empty, so callers cannot add to it.
        return Collections.emptyList();
    }

    @Override
    public final void setCustomData(WrappedObject callback2, String str) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void setCallback(ConfigService listener) {
    }

    @Override
    public final void setAppId(String appId) {
    }

    @Override
    public final void loadAdRequest(WrappedObject callback2, String str) {
    }

    @Override
    public final void setOptions(ListCallback controller) {
        // This is the only state the controller keeps; every other setter drops its input.
        this.controller = controller;
    }

    @Override
    public final void setPermissions(PermissionSet videoController) {
    }

    @Override
    public final void setVolume(float volume) {
    }

    @Override
    public final void setRewardedMode(boolean playing) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setAdSlot(ResponseListener config) {
    }
}
