/*
 * Immutable parcelable of eight configuration values. writeToParcel writes them as fields numbered
 * 1 to 8 inside an object header, and CREATOR, a CreatorHolder, handles reading them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel2 extends AbstractParcelable {

  public static final Parcelable.Creator CREATOR =
      new CreatorHolder(12);

  public final boolean enabled;

  public final String name;

  public final int id;

  public final byte[] data;

  public final String[] names;

  public final String[] tags;

  public final boolean active;

  public final long timestamp;

  public ConfigParcel2(
      final boolean enabled,
      final String name,
      final int id,
      final byte[] data,
      final String[] names,
      final String[] tags,
      final boolean active,
      final long timestamp) {

    this.enabled = enabled;
    this.name = name;
    this.id = id;
    // The arrays are stored as given, without copying, so later changes to the caller's arrays
    // show up in this object.
    this.data = data;
    this.names = names;
    this.tags = tags;
    this.active = active;
    this.timestamp = timestamp;
  }

  @Override
  public void writeToParcel(
      final Parcel parcel, final int flags) {

    // The position returned here must be handed to endObjectHeader after the last field, so the
    // two calls have to stay paired around all field writes.
    final int headerPos =
        StringDecoder.beginObjectHeader(parcel, 20293);

    // Fixed-size values get an explicit header of field number and byte size, 4 for the int and
    // both booleans and 8 for the long, followed by the raw value. Strings and arrays use helpers
    // that take only the field number.
    StringDecoder.writeHeader(parcel, 1, 4);
    parcel.writeInt(enabled ? 1 : 0);

    StringDecoder.writeString(parcel, 2, name);

    StringDecoder.writeHeader(parcel, 3, 4);
    parcel.writeInt(id);

    StringDecoder.writeByteArray(parcel, 4, data);
    StringDecoder.writeStringArray(parcel, 5, names);
    StringDecoder.writeStringArray(parcel, 6, tags);

    StringDecoder.writeHeader(parcel, 7, 4);
    parcel.writeInt(active ? 1 : 0);

    StringDecoder.writeHeader(parcel, 8, 8);
    parcel.writeLong(timestamp);

    StringDecoder.endObjectHeader(parcel, headerPos);
  }
}
