/*
 * Immutable parcelable record of two strings, four booleans and two lists, written in a tagged
 * field layout. The constructor replaces a null items list with an empty ArrayList, so items is
 * never null; tags is stored as given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ResultRecord extends AbstractParcelable {
   public static final Parcelable.Creator CREATOR = new CreatorHolder(27);
   public final String title;
   public final String subtitle;
   public final boolean enabled;
   public final boolean visible;
   public final List tags;
   public final boolean locked;
   public final boolean archived;
   public final List items;

   public ResultRecord(String title, String subtitle, boolean enabled, boolean visible, List tags, boolean locked, boolean archived, List items) {
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.visible = visible;
      this.tags = tags;
      this.locked = locked;
      this.archived = archived;
      if (items == null) {
         items = new ArrayList();
      }

      this.items = items;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Fields are numbered 2 through 9. Each boolean gets a 4-byte field header followed by 1 or
      // 0, and endObjectHeader uses the returned header position to close the object.
      int header = StringDecoder.beginObjectHeader(dest, 20293);
      StringDecoder.writeStringField(dest, 2, this.title);
      StringDecoder.writeStringField(dest, 3, this.subtitle);
      StringDecoder.writeFieldHeader(dest, 4, 4);
      dest.writeInt(this.enabled ? 1 : 0);
      StringDecoder.writeFieldHeader(dest, 5, 4);
      dest.writeInt(this.visible ? 1 : 0);
      StringDecoder.writeListField(dest, 6, this.tags);
      StringDecoder.writeFieldHeader(dest, 7, 4);
      dest.writeInt(this.locked ? 1 : 0);
      StringDecoder.writeFieldHeader(dest, 8, 4);
      dest.writeInt(this.archived ? 1 : 0);
      StringDecoder.writeListField(dest, 9, this.items);
      StringDecoder.endObjectHeader(dest, header);
   }
}
