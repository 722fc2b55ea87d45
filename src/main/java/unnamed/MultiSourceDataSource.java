/*
 * Opens a URI by choosing a delegate data source from its scheme, then forwards reads, the URI,
 * response headers and close to that delegate. Delegates are created lazily, one per kind, and
 * reused across opens. Each new delegate receives every transfer listener collected so far, and
 * addTransferListener also passes a new listener to the base source and to every delegate already
 * created. open requires that no source is current, so each open must be paired with close, which
 * clears currentSource even when the delegate's close throws.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class MultiSourceDataSource implements DataSource {
    public final Context appContext;
    public final DataSourceUpstream baseSource;
    /**
     * Listeners kept for delegates created later.
     */
    public final ArrayList listeners;
    public FileDataSource fileSource;
    public AssetStreamSource contentSource;
    public ResourceStreamSource assetSource;
    public DataSource extensionSource;
    public DatagramStreamSource udpSource;
    public DataSchemeStreamSource dataSchemeSource;
    public ResourceStreamSource rawResourceSource;
    /**
     * Set by open and cleared by close; getUri and getResponseHeaders return null or an empty map
     * while it is null.
     */
    public DataSource currentSource;

    public MultiSourceDataSource(final Context context, final DataSourceUpstream baseSource) {
        this.appContext = context.getApplicationContext();
        this.baseSource = baseSource;
        this.listeners = new ArrayList();
    }

    public static void addListener(final DataSource dataSource, final TransferListener transferListener) {
        if (dataSource != null) {
            dataSource.addTransferListener(transferListener);
        }
    }

    @Override
    public final Map getResponseHeaders() {
        final DataSource currentSource = this.currentSource;
        if (currentSource == null) {
            return Collections.emptyMap();
        }
        return currentSource.getResponseHeaders();
    }

    @Override
    public final long open(final DataSpec dataSpec) throws IOException {
        // Opening again before close fails this state check.
        ParcelUtils.checkStateTrue(this.currentSource == null);
        final String scheme = dataSpec.uri.getScheme();
        final int sdkInt = ArraySearch.SDK_INT;
        final Uri uri = dataSpec.uri;
        final String scheme2 = uri.getScheme();
        // A URI with no scheme, or with the scheme matching the first decoded constant, takes the
        // path-based branch below; all other schemes are matched in order.
        if (!TextUtils.isEmpty((CharSequence)scheme2) && !StringDecoder.decode(-876242047858741L).equals(scheme2)) {
            if (StringDecoder.decode(-875782486358069L).equals(scheme)) {
                if (this.contentSource == null) {
                    this.attachListeners(this.contentSource = new AssetStreamSource(this.appContext));
                }
                this.currentSource = this.contentSource;
            }
            else if (StringDecoder.decode(-875808256161845L).equals(scheme)) {
                if (this.assetSource == null) {
                    // ResourceStreamSource is built with mode 0 here and mode 1 for the two raw
                    // resource schemes below.
                    this.attachListeners(this.assetSource = new ResourceStreamSource(0, this.appContext));
                }
                this.currentSource = this.assetSource;
            }
            else if (StringDecoder.decode(-875842615900213L).equals(scheme)) {
                if (this.extensionSource == null) {
                    try {
                        // The extension source is loaded by reflection through a no-argument
                        // constructor.
                        this.attachListeners(this.extensionSource = (DataSource) Class.forName(StringDecoder.decode(-875864090736693L)).getConstructor(new Class[0]).newInstance(new Object[0]));
                    }
                    catch (ClassNotFoundException ex) {
                        // A missing class is only logged; any other reflective failure is wrapped
                        // in a RuntimeException.
                        StringHelpers.reportAndLog(-874180463556661L, -874257772967989L);
                    }
                    catch (Exception ex2) {
                        throw new RuntimeException(StringDecoder.decode(-874579895515189L), ex2);
                    }
                    if (this.extensionSource == null) {
                        // Without the extension class the base source stands in, and because the
                        // field is now set, later opens of this scheme skip the lookup.
                        this.extensionSource = this.baseSource;
                    }
                }
                this.currentSource = this.extensionSource;
            }
            else if (StringDecoder.decode(-874416686757941L).equals(scheme)) {
                if (this.udpSource == null) {
                    this.attachListeners(this.udpSource = new DatagramStreamSource());
                }
                this.currentSource = this.udpSource;
            }
            else if (StringDecoder.decode(-874433866627125L).equals(scheme)) {
                if (this.dataSchemeSource == null) {
                    this.attachListeners(this.dataSchemeSource = new DataSchemeStreamSource(false));
                }
                this.currentSource = this.dataSchemeSource;
            }
            else if (StringDecoder.decode(-874455341463605L).equals(scheme) || StringDecoder.decode(-874506881071157L).equals(scheme)) {
                if (this.rawResourceSource == null) {
                    this.attachListeners(this.rawResourceSource = new ResourceStreamSource(1, this.appContext));
                }
                this.currentSource = this.rawResourceSource;
            }
            else {
                // Schemes that match none of the constants go to the base source.
                this.currentSource = this.baseSource;
            }
        }
        else {
            final String path = uri.getPath();
            // Paths with the decoded prefix use the same asset stream source as the first scheme
            // branch above; all other paths are read as files.
            if (path != null && path.startsWith(StringDecoder.decode(-876263522695221L))) {
                if (this.contentSource == null) {
                    this.attachListeners(this.contentSource = new AssetStreamSource(this.appContext));
                }
                this.currentSource = this.contentSource;
            }
            else {
                if (this.fileSource == null) {
                    this.attachListeners(this.fileSource = new FileDataSource(false));
                }
                this.currentSource = this.fileSource;
            }
        }
        // currentSource is already set here, so if the delegate's open throws, it stays set until
        // close.
        return this.currentSource.open(dataSpec);
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int length) throws IOException {
        return this.currentSource.read(buffer, offset, length);
    }

    public final void attachListeners(final DataSource dataSource) {
        for (int i = 0; i < this.listeners.size(); ++i) {
            dataSource.addTransferListener((TransferListener)this.listeners.get(i));
        }
    }

    @Override
    public final Uri getUri() {
        final DataSource currentSource = this.currentSource;
        if (currentSource == null) {
            return null;
        }
        return currentSource.getUri();
    }

    @Override
    public final void close() throws IOException {
        final DataSource currentSource = this.currentSource;
        if (currentSource != null) {
            try {
                currentSource.close();
            }
            finally {
                this.currentSource = null;
            }
        }
    }

    @Override
    public final void addTransferListener(final TransferListener transferListener) {
        // getClass() throws a NullPointerException for a null listener before the base source, the
        // list or any delegate is changed.
        transferListener.getClass();
        this.baseSource.addTransferListener(transferListener);
        this.listeners.add(transferListener);
        // addListener skips delegates not created yet; they get the listener from the list when
        // they are built.
        addListener(this.fileSource, transferListener);
        addListener(this.contentSource, transferListener);
        addListener(this.assetSource, transferListener);
        addListener(this.extensionSource, transferListener);
        addListener(this.udpSource, transferListener);
        addListener(this.dataSchemeSource, transferListener);
        addListener(this.rawResourceSource, transferListener);
    }
}
