/*
 * Shared constants: an empty session state, two ints from NumberUtils.getIntProperty called with
 * decoded names and the numbers 32 and 10000, and sixteen marker objects each built from a decoded
 * string and 0. Its one method offers an element to a channel and emits whatever the channel
 * returns.
 */
package unnamed;

public abstract class SignalConstants {

   public static final SessionState EMPTY_SESSION = new SessionState(-1L, null, null, 0);
   /**
    * Both ints are computed once, when the class initializes, so later changes to their source are
    * not seen until the process restarts.
    */
   public static final int DEFAULT_CAPACITY = NumberUtils.getIntProperty(StringDecoder.decode(-4076808727164981L), 32, 0, 0, 12);
   public static final int DEFAULT_THRESHOLD = NumberUtils.getIntProperty(StringDecoder.decode(-4076460834814005L), 10000, 0, 0, 12);
   /**
    * The markers differ only in their decoded string; each is a separate instance, so code
    * comparing by reference tells them apart even if two strings were equal.
    */
   public static final AdConfigValues FIRST_MARKER = new AdConfigValues(StringDecoder.decode(-4075120805017653L), 0);
   public static final AdConfigValues SECOND_MARKER = new AdConfigValues(StringDecoder.decode(-4075159459723317L), 0);
   public static final AdConfigValues THIRD_MARKER = new AdConfigValues(StringDecoder.decode(-4075219589265461L), 0);
   public static final AdConfigValues FOURTH_MARKER = new AdConfigValues(StringDecoder.decode(-4075296898676789L), 0);
   public static final AdConfigValues FIFTH_MARKER = new AdConfigValues(StringDecoder.decode(-4074811567372341L), 0);
   public static final AdConfigValues SIXTH_MARKER = new AdConfigValues(StringDecoder.decode(-4074850222078005L), 0);
   public static final AdConfigValues SEVENTH_MARKER = new AdConfigValues(StringDecoder.decode(-4074888876783669L), 0);
   public static final AdConfigValues EIGHTH_MARKER = new AdConfigValues(StringDecoder.decode(-4074961891227701L), 0);
   public static final AdConfigValues NINTH_MARKER = new AdConfigValues(StringDecoder.decode(-4075030610704437L), 0);
   public static final AdConfigValues TENTH_MARKER = new AdConfigValues(StringDecoder.decode(-4075644791027765L), 0);
   public static final AdConfigValues ELEVENTH_MARKER = new AdConfigValues(StringDecoder.decode(-4075679150766133L), 0);
   public static final AdConfigValues TWELFTH_MARKER = new AdConfigValues(StringDecoder.decode(-4075756460177461L), 0);
   public static final AdConfigValues THIRTEENTH_MARKER = new AdConfigValues(StringDecoder.decode(-4075786524948533L), 0);
   public static final AdConfigValues FOURTEENTH_MARKER = new AdConfigValues(StringDecoder.decode(-4075863834359861L), 0);
   public static final AdConfigValues FIFTEENTH_MARKER = new AdConfigValues(StringDecoder.decode(-4075404272859189L), 0);
   public static final AdConfigValues SIXTEENTH_MARKER = new AdConfigValues(StringDecoder.decode(-4075498762139701L), 0);

   /**
    * Returns true only when attach gives a non-null result, which is then emitted on the same
    * channel. A null result means no emit and false. Despite the method name, the only channel
    * calls are attach and emit.
    */
   public static final boolean tryRemoveNode(EventChannel channel, Object element, Transform transform) {
      AdConfigValues result = channel.attach(element, transform);
      if(result != null) {
         channel.emit(result);
         return true;
      } else {
         return false;
      }
   }
}
