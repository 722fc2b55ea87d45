/*
 * Describes a playback error with its type, renderer details, format support level and an optional
 * media period, and builds a readable message from them. The middle constructor builds the message
 * and stamps the current elapsed-realtime clock. The full constructor checks its arguments and
 * stores every field. withMediaPeriodId copies all fields into a new exception.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

public final class PlayerException extends PlaybackBaseException {
    public final int errorType;

    public final String detail;

    public final int rendererIndex;

    public final SettingsHolder format;
    public final int formatSupport;

    public final MediaPeriodId mediaPeriodId;

    public final boolean recoverable;

    // Key computations whose results are not kept.
    static {
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
    }

    /**
     * Fills the renderer fields with defaults: no name, index -1, no format, support level 4, and
     * not recoverable.
     */
    public PlayerException(int type, Exception cause, int errorCode) {
        this(type, cause, errorCode, null, -1, null, 4, false);
    }

    public PlayerException(int type, Exception cause, int errorCode, String rendererName, int rendererIndex, SettingsHolder rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        this(buildMessage(type, rendererName, rendererIndex, rendererFormat, rendererFormatSupport), cause, errorCode, type, rendererName, rendererIndex, rendererFormat, rendererFormatSupport, null, SystemClock.elapsedRealtime(), isRecoverable);
    }

    public PlayerException(String message, Throwable cause, int errorCode, int type, String rendererName, int rendererIndex, SettingsHolder format, int rendererFormatSupport, MediaPeriodId mediaPeriodId, long timestampMs, boolean isRecoverable) {
        super(message, cause, errorCode, timestampMs);
        Bundle bundle = Bundle.EMPTY;
        // Only type 1 may be recoverable. A recoverable error of any other type fails this check,
        // as does a null cause on the next line.
        ParcelUtils.checkArgumentTrue(!isRecoverable || type == 1);
        ParcelUtils.checkArgumentTrue(cause != null);
        this.errorType = type;
        this.detail = rendererName;
        this.rendererIndex = rendererIndex;
        this.format = format;
        this.formatSupport = rendererFormatSupport;
        this.mediaPeriodId = mediaPeriodId;
        this.recoverable = isRecoverable;
    }

    /**
     * Returns a new exception instead of changing this one, since the fields are final. The
     * message and timestamp are carried over, so the error keeps its original time.
     */
    public final PlayerException withMediaPeriodId(MediaPeriodId mediaPeriodId) {
        String message = getMessage();
        // Triggers class initialization of the platform helper.
        int sdkInt = ArraySearch.SDK_INT;
        return new PlayerException(message, getCause(), this.errorCode, this.errorType, this.detail, this.rendererIndex, this.format, this.formatSupport, mediaPeriodId, this.timestampMs, this.recoverable);
    }

    private static String buildMessage(int type, String rendererName, int rendererIndex, SettingsHolder rendererFormat, int rendererFormatSupport) {
        String message;
        // Type 0 and types other than 0 and 1 each get one fixed decoded message. Only type 1
        // composes a message from the renderer details.
        if (type != 0) {
            if (type == 1) {
                String valueOf = String.valueOf(rendererFormat);
                // Triggers class initialization of the platform helper.
                int sdkInt = ArraySearch.SDK_INT;
                long supportId;
                // Support levels 0 to 4 each map to their own decoded text, and any other value
                // throws IllegalStateException. For example, level 4, the short constructor's
                // default, picks the last of the five.
                switch (rendererFormatSupport) {
                    case 0:
                        supportId = -929568361805877L;
                        break;
                    case 1:
                        supportId = -929976383698997L;
                        break;
                    case 2:
                        supportId = -929345023506485L;
                        break;
                    case 3:
                        supportId = -929241944291381L;
                        break;
                    case 4:
                        supportId = -929224764422197L;
                        break;
                    default:
                        throw new IllegalStateException();
                }
                String supportText = StringDecoder.decode(supportId);
                // The message starts with the renderer name, followed by the index, the format
                // text and the support text, each behind its own decoded separator.
                StringBuilder sb = StringHelpers.newBuilderWith(rendererName);
                StringHelpers.appendInt(-929581246707765L, sb, rendererIndex);
                StringHelpers.appendString(-929095915403317L, sb, valueOf);
                message = StringHelpers.appendStringAndBuild(-929138865076277L, sb, supportText);
            } else {
                message = StringDecoder.decode(-929430922852405L);
            }
        } else {
            message = StringDecoder.decode(-930062283044917L);
        }
        return !TextUtils.isEmpty(null) ? message.concat(StringDecoder.decode(-929538297034805L)) : message;
    }
}
