/*
 * Parses a fixed binary header from a ByteBuffer into public fields. A one-byte version picks
 * 8-byte or 4-byte start and end times and interval, followed by scale, gain, a 3x3 transform and
 * a trailing offset, with reserved bytes skipped in between. Every read advances the buffer, so a
 * change in any field width shifts all later fields. toString renders the parsed fields as one
 * labeled string.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Date;

public final class ProfileRecord extends BaseRecord {

    public int version;
    public Date startDate;
    public Date endDate;
    public long sequence;
    public long interval;
    public double scale;
    public float gain;
    public Matrix3x3 transform;
    public long offset;

    public ProfileRecord(final String tag) {
        super(tag);
    }

    @Override
    public void parseContent(final ByteBuffer dataSource) {
        int rawVersion = dataSource.get();
        // get() returns a signed byte, so adding 256 restores the unsigned value; for example, -1
        // becomes 255.
        version = rawVersion >= 0 ? rawVersion : rawVersion + 256;
        // Three bytes after the version are read and discarded.
        dataSource.get();
        dataSource.get();
        dataSource.get();
        // parseDetails runs only while contentParsed is false, before the version-dependent fields
        // are read.
        if (!contentParsed) {
            parseDetails();
        }
        // Version 1 reads 8-byte start, end and interval values; any other version reads 4-byte
        // ones. sequence is 4 bytes in both layouts.
        if (version == 1) {
            startDate = NumberUtils.toDate(MiscUtils.readUnsignedLong(dataSource));
            endDate = NumberUtils.toDate(MiscUtils.readUnsignedLong(dataSource));
            sequence = MiscUtils.readUnsignedInt(dataSource);
            interval = MiscUtils.readUnsignedLong(dataSource);
        } else {
            startDate = NumberUtils.toDate(MiscUtils.readUnsignedInt(dataSource));
            endDate = NumberUtils.toDate(MiscUtils.readUnsignedInt(dataSource));
            sequence = MiscUtils.readUnsignedInt(dataSource);
            interval = MiscUtils.readUnsignedInt(dataSource);
        }
        scale = MiscUtils.readFixed16(dataSource);
        byte[] gbuf = new byte[2];
        dataSource.get(gbuf);
        // Two bytes form a signed big-endian short divided by 256. Example: 0x01 0x00 gives 1.0,
        // and 0xFF 0x80 gives -128, so -0.5.
        short salt = (short) (gbuf[0] << 8 | gbuf[1] & 0xFF);
        gain = salt / 256.0F;
        // Two bytes and two 4-byte values are read and discarded to keep the offsets aligned.
        dataSource.get();
        dataSource.get();
        MiscUtils.readUnsignedInt(dataSource);
        MiscUtils.readUnsignedInt(dataSource);
        // Nine values are read in row order, with every third one read by readDecimalE9 rather
        // than readFixed16.
        double a = MiscUtils.readFixed16(dataSource);
        double b = MiscUtils.readFixed16(dataSource);
        double c = MiscUtils.readDecimalE9(dataSource);
        double d = MiscUtils.readFixed16(dataSource);
        double e = MiscUtils.readFixed16(dataSource);
        double f = MiscUtils.readDecimalE9(dataSource);
        double g = MiscUtils.readFixed16(dataSource);
        double h = MiscUtils.readFixed16(dataSource);
        double i = MiscUtils.readDecimalE9(dataSource);
        // The constructor receives the values reordered as a, b, d, e, c, f, i, g, h, not in read
        // order.
        transform = new Matrix3x3(a, b, d, e, c, f, i, g, h);
        // Six 4-byte values are skipped before offset, the last field read.
        dataSource.getInt();
        dataSource.getInt();
        dataSource.getInt();
        dataSource.getInt();
        dataSource.getInt();
        dataSource.getInt();
        offset = MiscUtils.readUnsignedInt(dataSource);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String s0 = StringDecoder.decode(-99011881072693L);
        sb.append(s0);
        sb.append(startDate);
        String s1 = StringDecoder.decode(-99136435124277L);
        sb.append(s1);
        sb.append(endDate);
        String s2 = StringDecoder.decode(-99218039502901L);
        sb.append(s2);
        StringHelpers.appendLongThenText(sb, sequence, -99819334924341L);
        StringHelpers.appendLongThenText(sb, interval, -99866579564597L);
        sb.append(scale);
        String s3 = StringDecoder.decode(-99896644335669L);
        sb.append(s3);
        sb.append(gain);
        String s4 = StringDecoder.decode(-99935299041333L);
        sb.append(s4);
        sb.append(transform);
        String s5 = StringDecoder.decode(-99973953746997L);
        sb.append(s5);

        sb.append(offset);
        return sb.append(StringDecoder.decode(-100034083289141L)).toString();
    }
}
