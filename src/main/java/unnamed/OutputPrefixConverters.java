/*
 * Converts between the PrefixType enum and OutputPrefix values, and builds four static key
 * managers when the class loads. Two ClassKeyManagers are keyed by the PrefixedKey and
 * PrefixedKeyParams classes. Two PrefixKeyManagers share one byte wrapper and differ only in their
 * ConverterFunction. Unsupported values in either conversion direction raise
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixConverters {
   public static final ClassKeyManager rawKeyManager;

   public static final PrefixKeyManager tinkKeyManager;

   public static final ClassKeyManager legacyKeyManager;

   public static final PrefixKeyManager crunchyKeyManager;

   static {
      // This single wrappedBytes instance is shared by both PrefixKeyManagers below.
      ByteArrayWrapper wrappedBytes = ProtoFieldMap.toBytes(StringDecoder.decode(-863129512704053L));
      Class<PrefixedKey> keyClass = PrefixedKey.class;
      MediationAdapterBridge options = new MediationAdapterBridge(29, (byte) 0);
      rawKeyManager = new ClassKeyManager(keyClass, options);
      // The three ConverterFunction instances differ only in the integer passed, 0, 1 and 2, one
      // for each manager that uses them.
      ConverterFunction tinkFactory = new ConverterFunction(0);
      tinkKeyManager = new PrefixKeyManager(wrappedBytes, tinkFactory);
      Class<PrefixedKeyParams> paramsClass = PrefixedKeyParams.class;
      ConverterFunction legacyFactory = new ConverterFunction(1);
      legacyKeyManager = new ClassKeyManager(paramsClass, legacyFactory);
      ConverterFunction crunchyFactory = new ConverterFunction(2);
      crunchyKeyManager = new PrefixKeyManager(wrappedBytes, crunchyFactory);
   }

   /**
    * Only two kinds map: ordinal 1 gives PREFIXED and ordinal 3 gives UNPREFIXED. Reordering
    * PrefixType changes this mapping. Any other kind throws, and the message carries its code.
    */
   public static OutputPrefix toOutputPrefix(PrefixType type) throws GeneralSecurityException {
      int ordinal = type.ordinal();
      if (ordinal != 1) {
         if (ordinal != 3) {
            // The message uses getNumber(), not the ordinal; for a type whose number is 5, it is
            // the decoded text followed by 5.
            int code = type.getNumber();
            String message = StringHelpers.appendIntAndBuild(
               -866131694843957L,
               new StringBuilder(),
               code
            );
            throw new GeneralSecurityException(message);
         } else {
            return OutputPrefix.UNPREFIXED;
         }
      } else {
         return OutputPrefix.PREFIXED;
      }
   }

   public static PrefixType fromOutputPrefix(OutputPrefix type) throws GeneralSecurityException {
      // equals is called on the constants, so a null type fails both checks and then fails when
      // reading type.value; a round trip with toOutputPrefix holds only while STANDARD_PREFIX and
      // NO_PREFIX keep ordinals 1 and 3.
      if (OutputPrefix.PREFIXED.equals(type)) {
         return PrefixType.STANDARD_PREFIX;
      } else if (OutputPrefix.UNPREFIXED.equals(type)) {
         return PrefixType.NO_PREFIX;
      } else {
         String value = type.value;
         String message = StringDecoder.decode(-863550419499061L).concat(value);
         throw new GeneralSecurityException(message);
      }
   }
}
