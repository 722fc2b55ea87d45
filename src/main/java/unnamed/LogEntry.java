/*
 * Holds one log record and renders it as text. The tag, count and timestamp always appear, the
 * message only when non-empty, and code last only when a shared flag is on.
 */
package unnamed;

import android.text.TextUtils;

public final class LogEntry {

    public final String tag;
    public final String message;
    /**
     * count and timestamp can change after construction while the other fields are fixed, so one
     * entry can be updated and rendered again.
     */
    public int count;
    public long timestamp;
    public final Integer code;

    public LogEntry(String tag, String message, int count, long timestamp, Integer code) {
        this.tag = tag;
        this.message = message;
        this.count = count;
        this.timestamp = timestamp;
        this.code = code;
    }

    @Override
    public final String toString() {
        int count = this.count;
        long ts = this.timestamp;

        String countStr = StringDecoder.decode(-644846389819445L);

        StringBuilder builder = new StringBuilder()
            .append(this.tag)
            .append(countStr)
            .append(count);
        String result = StringHelpers.appendLongAndBuild(-644854979754037L, builder, ts);
        String msg = this.message;
        if (!TextUtils.isEmpty(msg)) {
            result = StringHelpers.appendStringAndBuild(-644863569688629L, StringHelpers.builderOf(result), msg);
        }

        ConfigFlag flag = AppConfig.entryCodeFlag;

        if ((Boolean) SharedDefaults.INSTANCE.values.get(flag)) {
            Integer duplicateCount = this.code;
            // code is appended only when it is non-null, the message is non-empty and the flag is
            // on; an entry without a message never shows its code.
            if (!(duplicateCount == null) && !TextUtils.isEmpty(msg)) {
                result = StringHelpers.builderOf(result).append(StringDecoder.decode(-644322403809333L)).append(duplicateCount).toString();
            }
        }

        return result;
    }

}
