/*
 * Immutable value that pairs a notification with an id and a level. equals and hashCode cover all
 * three fields, so it can serve as a map key or a set entry.
 */
package unnamed;

import android.app.Notification;

public final class NotificationKey {
   public final int id;
   public final Notification notification;
   public final int level;

   public NotificationKey(int id, Notification notification, int level) {
      this.id = id;
      this.notification = notification;
      this.level = level;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NotificationKey.class == other.getClass()) {
         NotificationKey that = (NotificationKey)other;
         if (this.id != that.id) {
            return false;
         } else {
            // The ints are compared first and notification equality last. The notification must be
            // non-null, since both equals and hashCode call it without a check.
            return this.level == that.level ? this.notification.equals(that.notification) : false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Example: id 2 and level 1 give (2*31+1)*31 = 1953, to which the notification's hash is
      // added.
      int result = (this.id * 31 + this.level) * 31;
      return this.notification.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder(StringDecoder.decode(-3043628574308405L));
      sb.append(StringDecoder.decode(-3043697293785141L));
      StringHelpers.appendIntThenText(sb, this.id, -3044320064043061L);
      StringHelpers.appendIntThenText(sb, this.level, -3044431733192757L);
      sb.append(this.notification).append('}');
      return sb.toString();
   }
}
