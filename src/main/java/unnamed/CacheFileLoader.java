package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Preloads media into a file of the app's cache directory, so the page can play it from there. A
 * url is downloaded once; later loads of it reuse the file. cacheDir is null when the directory
 * could not be made usable, and every load then fails.
 */
public final class CacheFileLoader extends AdRequester {
    public File cacheDir;
    public volatile boolean cancelled;

    public CacheFileLoader(AdWebViewInterface webView) {
        super(webView);
    }

    /**
     * Downloads url into a temporary file and renames it to the cache file once complete, so a
     * half-written file is never taken for a cached one. The view hears the cached file's uri.
     */
    @Override
    public final boolean handleUrl(String url) {
        String cacheKey = VideoLoader.buildCacheKey(url);
        if (this.cacheDir == null) {
            reportFailure(url, cacheKey, "noCacheDir", null);
            return false;
        }
        File file = new File(this.cacheDir, cacheKey);
        if (!file.exists()) {
            File partial = new File(this.cacheDir, cacheKey + ".tmp");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        if (this.cancelled) {
                            throw new IOException("Preload of " + url + " was cancelled");
                        }
                        out.write(buffer, 0, read);
                    }
                } finally {
                    connection.disconnect();
                }
                if (!partial.renameTo(file)) {
                    throw new IOException("Could not move " + partial + " to " + file);
                }
            } catch (IOException | RuntimeException e) {
                partial.delete();
                reportFailure(url, cacheKey, "error", VideoLoader.describeError("error", e));
                return false;
            }
        }
        file.setReadable(true, false);
        BrowserUtils.mainHandler.post(new EventTask(this, url, Uri.fromFile(file).toString(), 0L));
        return true;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }
}
