/*
 * Checked exception whose message lists initFlags, cpi, maxBitrate, qualityIndex and the decoder
 * config, followed by a suffix chosen by recoverable. Of these values, only initFlags and
 * recoverable stay readable as fields. The given RuntimeException becomes the cause.
 */
package unnamed;

public final class FailureException extends Exception {

   public final int initFlags;
   public final boolean recoverable;


   public FailureException(int initFlags, int cpi, int maxBitrate, int qualityIndex, Config2 decoderConfig, boolean recoverable, RuntimeException cause) {
      super(buildMessage(initFlags, cpi, maxBitrate, qualityIndex, decoderConfig, recoverable), cause);
      this.initFlags = initFlags;
      this.recoverable = recoverable;
   }

   private static String buildMessage(int initFlags, int cpi, int maxBitrate, int qualityIndex, Config2 decoderConfig, boolean recoverable) {
      // String.valueOf turns a null config into the text "null" instead of throwing, so building
      // the message cannot fail on a missing config.
      String config = String.valueOf(decoderConfig);
      StringBuilder builder = new StringBuilder();
      StringHelpers.appendInt(-973965438744629L, builder, initFlags);
      StringHelpers.appendInt(-974068517959733L, builder, cpi);
      StringHelpers.appendInt(-974107172665397L, builder, maxBitrate);
      StringHelpers.appendInt(-974120057567285L, builder, qualityIndex);
      StringHelpers.appendString(-974132942469173L, builder, config);
      String suffix;
      if(!recoverable) {
         suffix = StringDecoder.decode(-974145827371061L);
      } else {
         suffix = StringDecoder.decode(-974150122338357L);
      }

      builder.append(suffix);
      return builder.toString();
   }
}
