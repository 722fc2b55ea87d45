package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ByteArrayRequest extends BaseRequest {
    public final byte[] body;
    public final HashMap headers;
    public final ChromeVersions logger;
    public final Object lock = new Object();
    public final DefaultLoader callback;

    public ByteArrayRequest(int i, String str, DefaultLoader defaultLoader, MultiDispatcher multiDispatcher, byte[] bArr, HashMap hashMap, ChromeVersions chromeVersions) {
        super(i, str, multiDispatcher);
        this.body = bArr;
        this.headers = hashMap;
        this.logger = chromeVersions;
        this.callback = defaultLoader;
    }

    @Override // unnamed.BaseRequest
    public final AudioTrackLauncher parseNetworkResponse(RawResponse rawResponse) {
        HttpCacheEntry httpCacheEntry;
        String str;
        byte[] bArr = rawResponse.data;
        try {
            // Starts from a default charset name. Within the header value the first piece is
            // skipped; later pieces are trimmed and split into name and value, and the first
            // matching name supplies the charset.
            String str2 = StringDecoder.decode(-100588134070325L);
            Map map = rawResponse.headers;
            if (map != null) {
                String str3 = (String) map.get(StringDecoder.decode(-100085622896693L));
                if (str3 != null) {
                    String[] split = str3.split(StringDecoder.decode(-100141457471541L), 0);
                    for (int i = 1; i < split.length; i++) {
                        String[] split2 = split[i].trim().split(StringDecoder.decode(-100150047406133L), 0);
                        // A piece counts only when it splits into exactly two parts, and the name
                        // match is case-sensitive.
                        if (split2.length == 2 && split2[0].equals(StringDecoder.decode(-100158637340725L))) {
                            str2 = split2[1];
                            break;
                        }
                    }
                }
            }
            str = new String(bArr, str2);
        } catch (UnsupportedEncodingException unused) {
            // An unknown charset name falls back to the platform default charset.
            str = new String(bArr);
        }
        httpCacheEntry = AudioUtil.toCacheEntry(rawResponse);
        return new AudioTrackLauncher(str, httpCacheEntry);
    }

    @Override // unnamed.BaseRequest
    public final Map getHeaders() {
        Map map = this.headers;
        // Never returns null; missing headers give an empty map.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override // unnamed.BaseRequest
    public final void deliverResponse(Object obj) {
        SettableFuture settableFuture;
        String str = (String) obj;
        ChromeVersions chromeVersions = this.logger;
        // Logs only when logging is enabled and the body is not null. getBytes uses the platform
        // default charset.
        if (ChromeVersions.isEnabled() && str != null) {
            byte[] bytes = str.getBytes();
            chromeVersions.record(StringDecoder.decode(-1760592993974325L), new Callback6(bytes, 4));
        }
        synchronized (this.lock) {
            settableFuture = this.callback;
        }
        // The future is completed even when str is null.
        settableFuture.set(str);
    }

    @Override // unnamed.BaseRequest
    public final byte[] getBody() {
        byte[] bArr = this.body;
        // Returns the stored array itself, so callers share it with this request.
        return bArr == null ? null : bArr;
    }
}
