package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Kind 0 reads an asset URI (asset:///name) from the app's assets. Kind 1 reads a raw resource
 * whose numeric id is the URI's last path segment.
 */
public final class ResourceStreamSource extends BaseDataSource {
    public final int kind;
    public final Context context;
    public Uri uri;
    public InputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    public ResourceStreamSource(int kind, Context context) {
        super(false);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        transferInitializing(dataSpec);
        if (this.kind == 0) {
            String path = this.uri.getPath();
            this.inputStream = this.context.getAssets().open(path.startsWith("/") ? path.substring(1) : path, 1);
        } else {
            int id;
            try {
                id = Integer.parseInt(this.uri.getLastPathSegment());
            } catch (NumberFormatException e) {
                throw new ProcessingException2("Resource identifier must be an integer.", e, 1004);
            }
            this.inputStream = this.context.getResources().openRawResource(id);
        }
        if (this.inputStream.skip(dataSpec.position) < dataSpec.position) {
            throw new ProcessingException2("Position out of range", null, 2008);
        }
        long available = this.inputStream.available();
        this.bytesRemaining = dataSpec.length != -1 ? dataSpec.length : Math.max(0, available);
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
        int read = this.inputStream.read(buffer, offset, (int) Math.min(length, this.bytesRemaining));
        if (read == -1) {
            return -1;
        }
        this.bytesRemaining -= read;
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
