/*
 * Static, stateless helpers that shorten repetitive call sites. Most decode one or two keyed
 * strings through StringDecoder, then append them to a StringBuilder, log or report them, or pass
 * them as null-check messages. A few do small arithmetic, parcel reading or map updates. The
 * methods at the end forward unchanged to earlier ones.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.kotlin.DslList;
import com.google.protobuf.kotlin.DslMap;

import java.util.HashMap;
import java.util.Iterator;

public abstract class StringHelpers {
   /**
    * Integer arithmetic runs left to right, and /c truncates before offset is added: (7, 3, 2, 1)
    * gives 21/2 = 10, then 11. A c of 0 throws ArithmeticException, and a*b can overflow int
    * before the division.
    */
   public static int multiplyDivideAdd(int a, int b, int c, int offset) {
      return a * b / c + offset;
   }

   /**
    * Passes the decoded key to SharedHelpers.ensureMainThread before logging the decoded otherKey
    * at debug level.
    */
   public static void logAndTrace(long key, long otherKey) {
      SharedHelpers.ensureMainThread(StringDecoder.decode(key));
      Logger2.logDebug(StringDecoder.decode(otherKey));
   }

   public static void reportAndLog(long key, long otherKey) {
      StringDecoder.decode(key);
      CoroutineUtils.report(StringDecoder.decode(otherKey));
   }

   /**
    * Adds the varint size of tag (1 byte for 0 to 127, 2 bytes for 128 to 16383) to three
    * precomputed sizes; tag 10 with sizes 2, 3 and 4 gives 1 + 9 = 10.
    */
   public static int sumSizes(int tag, int size1, int size2, int size3) {
      return CodedOutputStream.computeUInt32SizeNoTag(tag) + size1 + size2 + size3;
   }

   /**
    * seed is added before multiplying, and int overflow wraps; a hash of 1, seed 2 and multiplier
    * 31 gives 93.
    */
   public static int hashWithSeed(String text, int seed, int multiplier) {
      return (text.hashCode() + seed) * multiplier;
   }

   /**
    * The binder is read before the parcel is recycled; after this call the caller must not use the
    * parcel.
    */
   public static WrappedObject readBinderService(Parcel parcel) {
      WrappedObject wrapped = WrappedObject.fromBinder(parcel.readStrongBinder());
      parcel.recycle();
      return wrapped;
   }

   /**
    * Advances the iterator once and calls getClass on that element, which throws
    * NullPointerException if it is null; otherwise it returns a new ClassCastException for the
    * caller to throw.
    */
   public static ClassCastException castFailure(Iterator iterator) {
      iterator.next().getClass();
      return new ClassCastException();
   }

   /**
    * value is autoboxed to Integer and replaces any earlier entry under key; the return value is
    * only the decoded label.
    */
   public static String putAndDescribe(
      int value,
      HashMap map,
      String key,
      long labelKey
   ) {
      map.put(key, value);
      return StringDecoder.decode(labelKey);
   }

   /**
    * The three require methods share one shape: each passes its value and a decoded message to
    * NullChecks.checkNotNullWithCaller, then returns a second decoded string.
    */
   public static String requireContext(
      long messageKey,
      Context context,
      long otherKey
   ) {
      NullChecks.checkNotNullWithCaller(context, StringDecoder.decode(messageKey));
      return StringDecoder.decode(otherKey);
   }

   public static String requireList(long messageKey, DslList list, long otherKey) {
      NullChecks.checkNotNullWithCaller(list, StringDecoder.decode(messageKey));
      return StringDecoder.decode(otherKey);
   }

   public static String requireMap(long messageKey, DslMap map, long otherKey) {
      NullChecks.checkNotNullWithCaller(map, StringDecoder.decode(messageKey));
      return StringDecoder.decode(otherKey);
   }

   /**
    * Returns the builder's whole contents, not just the appended text, and the builder keeps the
    * addition.
    */
   public static String appendAndBuild(long key, StringBuilder builder) {
      builder.append(StringDecoder.decode(key));
      return builder.toString();
   }

   /**
    * The decoded text comes first and the number after it; these build variants differ only in the
    * type of value.
    */
   public static String appendIntAndBuild(long key, StringBuilder builder, int value) {
      builder.append(StringDecoder.decode(key));
      builder.append(value);
      return builder.toString();
   }

   public static String appendLongAndBuild(
      long key,
      StringBuilder builder,
      long value
   ) {
      builder.append(StringDecoder.decode(key));
      builder.append(value);
      return builder.toString();
   }

   public static String appendStringAndBuild(
      long key,
      StringBuilder builder,
      String value
   ) {
      builder.append(StringDecoder.decode(key));
      builder.append(value);
      return builder.toString();
   }

   public static String requireNonNullString(
      String text,
      long messageKey,
      long otherKey
   ) {
      NullChecks.checkNotNullWithCaller(text, StringDecoder.decode(messageKey));
      return StringDecoder.decode(otherKey);
   }

   public static StringBuilder newBuilderWith(String text) {
      return new StringBuilder().append(text);
   }

   /**
    * Appends the decoded text and code to the caller's builder, then wraps e with the builder's
    * full contents as the message; the wrapper is returned, not thrown.
    */
   public static WrappedException wrapWithMessage(
      long key,
      StringBuilder builder,
      int code,
      RuntimeException e
   ) {
      builder.append(StringDecoder.decode(key));
      builder.append(code);
      return WrappedException.wrap(e, builder.toString());
   }

   /**
    * Runs StateChecks.check on each decoded string in turn, key first.
    */
   public static void checkBoth(long key, long otherKey) {
      StateChecks.check(StringDecoder.decode(key));
      StateChecks.check(StringDecoder.decode(otherKey));
   }

   public static void appendInt(long key, StringBuilder builder, int value) {
      builder.append(StringDecoder.decode(key));
      builder.append(value);
   }

   public static void appendLong(long key, StringBuilder builder, long value) {
      builder.append(StringDecoder.decode(key));
      builder.append(value);
   }

   public static void appendString(long key, StringBuilder builder, String value) {
      builder.append(StringDecoder.decode(key));
      builder.append(value);
   }

   /**
    * context.getClass() throws NullPointerException on a null context before anything is written;
    * the value stored is wall-clock milliseconds.
    */
   public static void putCurrentTime(
      AdContext3 context,
      Bundle bundle,
      String key
   ) {
      context.getClass();
      bundle.putLong(key, System.currentTimeMillis());
   }

   /**
    * null passes; any non-null object throws ClassCastException.
    */
   public static void requireNull(Object o) {
      if (o != null) {
         throw new ClassCastException();
      }
   }

   /**
    * The decoded prefix comes first and text after it, logged at warning level.
    */
   public static void logConcat(String text, long key) {
      Logger2.logWarn(StringDecoder.decode(key).concat(text));
   }

   /**
    * Reports the decoded key followed by text as one string.
    */
   public static void failWith(String text, long key, long otherKey) {
      String first = StringDecoder.decode(key);
      StringDecoder.decode(otherKey);
      CoroutineUtils.report(first.concat(text));
   }

   /**
    * Reverses the order of the append helpers above: the value first, then the decoded text.
    */
   public static void appendIntThenText(StringBuilder builder, int value, long key) {
      builder.append(value);
      builder.append(StringDecoder.decode(key));
   }

   public static void appendLongThenText(
      StringBuilder builder,
      long value,
      long key
   ) {
      builder.append(value);
      builder.append(StringDecoder.decode(key));
   }

   public static void appendTextThenText(
      StringBuilder builder,
      String text,
      long key
   ) {
      builder.append(text);
      builder.append(StringDecoder.decode(key));
   }

   /**
    * Same behavior as putAndDescribe; each helper from here to the end forwards its arguments
    * unchanged to an earlier method.
    */
   public static String putAndDecodeNext(int value, HashMap map, String key, long labelKey) {
      return putAndDescribe(value, map, key, labelKey);
   }

   public static void appendDecoded(long key, StringBuilder builder, String value) {
      appendString(key, builder, value);
   }

   public static void appendWithPrefix(long key, StringBuilder builder, String value) {
      appendString(key, builder, value);
   }

   public static StringBuilder newBuilder(String text) {
      return newBuilderWith(text);
   }

   public static StringBuilder builderOf(String text) {
      return newBuilderWith(text);
   }

   public static void warnWithPrefix(String text, long key) {
      logConcat(text, key);
   }
}
