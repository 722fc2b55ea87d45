package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a content URI through the content resolver, or a file path under the app's assets
 * (such as /android_asset/name) through the asset manager.
 */
public final class AssetStreamSource extends BaseDataSource {
    public final Context context;
    public Uri uri;
    public InputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    public AssetStreamSource(Context context) {
        super(false);
        this.context = context;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        transferInitializing(dataSpec);
        long available;
        if ("content".equals(this.uri.getScheme())) {
            AssetFileDescriptor fd = this.context.getContentResolver().openAssetFileDescriptor(this.uri, "r");
            if (fd == null) {
                throw new ProcessingException2("Could not open " + this.uri, null, 2000);
            }
            FileInputStream in = fd.createInputStream();
            this.inputStream = in;
            available = fd.getLength() == AssetFileDescriptor.UNKNOWN_LENGTH ? -1 : fd.getLength();
        } else {
            String path = this.uri.getPath();
            int slash = path.indexOf('/', 1);
            this.inputStream = this.context.getAssets().open(path.substring(slash + 1), 1);
            available = this.inputStream.available();
        }
        if (this.inputStream.skip(dataSpec.position) < dataSpec.position) {
            throw new ProcessingException2("Position out of range", null, 2008);
        }
        if (dataSpec.length != -1) {
            this.bytesRemaining = dataSpec.length;
        } else {
            this.bytesRemaining = available == -1 ? -1 : Math.max(0, available - dataSpec.position);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int read = this.inputStream.read(buffer, offset,
                this.bytesRemaining == -1 ? length : (int) Math.min(length, this.bytesRemaining));
        if (read == -1) {
            return -1;
        }
        if (this.bytesRemaining != -1) {
            this.bytesRemaining -= read;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void close() throws IOException {
        this.uri = null;
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } finally {
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }
}
