/*
 * Fixed 24-byte file header of version, entry count, creation time and size: two ints, then two
 * longs. write deletes the file and rewrites all four fields, and read returns them in the same
 * order. Equality and hashing cover all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int version;

    public final int entryCount;

    public final long createdMillis;

    public final long sizeBytes;

    public CacheHeader(int version, int size, long time, long size2) {
        this.version = version;
        this.entryCount = size;
        this.createdMillis = time;
        this.sizeBytes = size2;

    }

    // Возвращает объект CacheHeader из переданного файла.
    public static CacheHeader read(File file) throws IOException {
        // Объект InputStream для извлечения данных из файла.
        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates arguments left to right, so the reads line up with the int, int,
            // long, long order that write uses.
            return new CacheHeader(inputStream.readInt(), inputStream.readInt(), inputStream.readLong(), inputStream.readLong());
        }
    }

    // Перезаписывает в указанный файл информацию из объекта вызываемого метода.
    public final void write(File file) throws IOException {
        // Предварительное удаление старых данных.
        file.delete();
        // Объект OutPutStream для записи новых данных.
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            // This order must match read, or the fields come back swapped.
            stream.writeInt(version);
            stream.writeInt(entryCount);
            stream.writeLong(createdMillis);
            stream.writeLong(sizeBytes);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null | !(obj instanceof CacheHeader)) {
            return false;
        } else {
            CacheHeader header = (CacheHeader) obj;
            if (this.entryCount != header.entryCount || this.createdMillis != header.createdMillis || this.version != header.version || this.sizeBytes != header.sizeBytes) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal headers hash equally.
        return Objects.hash(entryCount, createdMillis, version, sizeBytes);
    }
}
