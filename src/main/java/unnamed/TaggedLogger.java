/*
 * Logs with a fixed tag placed before each message and can also treat that tag as a base URI. The
 * tag is set at construction, optionally prefixed with the process uid and pid, or rebuilt from
 * bytes by decode. Each level method checks Log.isLoggable before formatting.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TaggedLogger implements LaunchCallback {
   public final String tag;


   public TaggedLogger(String tag,int mode){
      // Mode 2 puts a prefix built from the uid and pid before the tag; any other mode keeps the
      // tag as given.
      switch(mode){
      case 2:
         int uid=android.os.Process.myUid();
         int pid=android.os.Process.myPid();
         StringBuilder builder=new StringBuilder();
         StringHelpers.appendInt(-1056458875598901L,builder,uid);
         StringHelpers.appendInt(-1056488940369973L,builder,pid);
         String prefix=builder.append(StringDecoder.d(-1056531890042933L)).toString();
         this.tag=prefix.concat(tag);
         break;
      default:
         this.tag=tag;
      }

   }

   public TaggedLogger(){
      this.tag=(String)Provider2.defaultLogTag.get();
   }

   public static TaggedLogger decode(ByteReader reader) {
       // Skips two bytes, then reads two varints: the first holds a type in its upper bits and a
       // flag in bit 0, and the second is shifted right by 3 to drop its low three bits.
       reader.skipBytes(2);

       int bits = reader.readVarInt();
       int type = bits >> 1;
       int isNext = bits & 1;

       int value = reader.readVarInt() >> 3;

       String prefix;
       // Types 4, 5 and 7 share one prefix, 8 and 9 each have their own, and every other type
       // yields null.
       if (type == 4 || type == 5 || type == 7) {
           prefix = StringDecoder.d(-272103358068789L);
       } else {
           long key =
                   (type == 8) ? -271609436829749L
                   : (type == 9) ? -271630911666229L
                   : 0L;

           if (key != 0) {
               prefix = StringDecoder.d(key);
           } else {
               return null;
           }
       }

       // Combine: ((isNext << 5) | value)
       int packed = (isNext << 5) | value;

       StringBuilder sb = StringHelpers.newBuilderWith(prefix);
       StringHelpers.appendInt(-272124832905269L, sb, type);

       // Values under 10 get a different separator string than larger ones.
       sb.append(
               StringDecoder.d(
                       (packed < 10)
                               ? -271587961993269L
                               : -271600846895157L
               )
       );

       sb.append(packed);

       return new TaggedLogger(sb.toString(), 1);
   }
   public static String format(String tag, String msg, Object... args) {
       String formatted = msg;

       // Without arguments the message is used as is, so a stray '%' cannot make formatting fail;
       // Locale.US keeps number formatting independent of the device locale.
       if (args.length > 0) {
           try {
               formatted = String.format(Locale.US, msg, args);
           } catch (IllegalFormatException e) {
               String fallback = StringDecoder.d(-1055758795929653L);
               StringDecoder.d(-1056385861154869L);
               fallback.concat(formatted);
               String joinedArgs = TextUtils.join(StringDecoder.d(-1056424515860533L), args);
               StringBuilder builder = StringHelpers.newBuilderWith(formatted);
               StringHelpers.appendString(-1056437400762421L, builder, joinedArgs);
               formatted = StringHelpers.appendAndBuild(-1056450285664309L, builder);
           }
       }

       return StringHelpers.appendStringAndBuild(
               -1055741616060469L,
               StringHelpers.newBuilderWith(tag),
               formatted
       );
   }

   public String buildUrl(Map params){
      // Every map entry becomes a query parameter; keys and values must be Strings, or the casts
      // throw ClassCastException.
      Uri.Builder b=Uri.parse(this.tag).buildUpon();
      for(Map.Entry me:(Set<Map.Entry>)params.entrySet()){
         b.appendQueryParameter((String)me.getKey(),(String)me.getValue());
      }

      return b.build().toString();
   }

   public void error(String msg,Object... args){
      // Level 6 is Log.ERROR, and formatting is skipped entirely when that level is not loggable
      // for the checked tag.
      if(Log.isLoggable(StringDecoder.d(-1055982134229045L),6)){
         format(this.tag,msg,args);
         StringDecoder.d(-1056020788934709L);
      }
   }

    public void remoteError(RemoteException re, String msg, Object... args) {
        if (Log.isLoggable(StringDecoder.d(-1056059443640373L), Log.ERROR)) {
            format(this.tag, msg, args);
            StringDecoder.d(-1055548342532149L);
        }
    }



    public void info(String msg, Object... args) {
        if (Log.isLoggable(StringDecoder.d(-1055586997237813L), Log.INFO)) {
            format(this.tag, msg, args);
            StringDecoder.d(-1055625651943477L);
        }
    }

    public void warn(String msg, Object... args) {
        if (Log.isLoggable(StringDecoder.d(-1055664306649141L), Log.WARN)) {
            format(this.tag, msg, args);
            StringDecoder.d(-1055702961354805L);
        }
    }
}
