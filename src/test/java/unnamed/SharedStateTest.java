package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared ad state that every ad flow reaches first. */
@RunWith(RobolectricTestRunner.class)
public class SharedStateTest {
    @Test
    public void holdersLoadAndTheAdWebViewBuilds() throws Exception {
        AdsGlobals ads = AdsGlobals.INSTANCE;
        AppGlobals app = AppGlobals.INSTANCE;
        // One shared state under all its names, in both holders.
        assertSame(app.services, app.errorReporter);
        assertSame(app.services, ads.services);
        assertSame(app.browserUtils, ads.browserUtils);
        // The hidden default settings do not parse; the error went to the reporter, which the
        // report made, and the settings stay at their defaults.
        assertNotNull(CrashReporter.defaultInstance);
        assertTrue(!app.services.getCache().getState().isEnabled());
        assertNotNull(app.adState.lock);

        AdWebViewInterface webView = AdEvent.createWebView(new ScreenState(), null, null,
                RuntimeEnvironment.getApplication(), "about:blank", null, null, null, null, null, null, null, null,
                false, false);
        assertTrue(webView instanceof AdContainerView);
    }

    @Test
    public void theEnabledConfigStoreSendsAnAdUnitsConfig() {
        AdIdManager store = AppGlobals.INSTANCE.configStore;
        // As a verified answer to verifyAdId leaves it.
        store.setEnabled(true);
        try {
            assertTrue(store.reportIfEnabled(RuntimeEnvironment.getApplication(), "client", "{}", "request"));
        } finally {
            store.setEnabled(false);
        }
    }
}
