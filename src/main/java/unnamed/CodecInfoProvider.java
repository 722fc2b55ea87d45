/*
 * Gives access to the device's codec list: counting codecs, fetching each MediaCodecInfo by index,
 * and checking format and encoder support.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {

    boolean isHardwareAccelerated();

    int getCodecCount();

    boolean supportsFormat(String name, String mime, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isEncoderAvailable(String name, MediaCodecInfo.CodecCapabilities capabilities);

    MediaCodecInfo getCodecInfoAt(int index);
}
