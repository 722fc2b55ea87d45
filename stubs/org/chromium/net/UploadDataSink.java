// Stand-in for the Cronet API class, which no reachable registry serves: where an upload provider
// reports each read and rewind.
package org.chromium.net;

public abstract class UploadDataSink {
    public abstract void onReadSucceeded(boolean finalChunk);

    public abstract void onRewindSucceeded();
}
