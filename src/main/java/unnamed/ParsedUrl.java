/*
 * Holds a URL both as its full encoded string and as decoded parts built from a UrlBuilder. The
 * constructor percent-decodes the builder's encoded username, password, path segments, query and
 * fragment. The encoded accessors instead cut the raw substrings back out of the stored url,
 * scanning for delimiters after the scheme and the three characters that follow it. toUri fills a
 * new builder from those encoded pieces, re-encodes each part and parses the result with
 * java.net.URI. equals and hashCode compare only the url string.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParsedUrl {
   /**
    * Uppercase hex digits used to write each percent-encoded byte.
    */
   public static final char[] HEX_DIGITS;
   public final List pathSegments;
   public final String username;
   public final String fragment;
   public final String password;
   public final String host;
   public final String url;
   public final int port;
   public final String scheme;

   /**
    * Holds names and values alternately, with a null value for a name that had no '='. The list is
    * null when the builder had no query.
    */
   public final List queryNamesAndValues;

   static {
      StringDecoder.decode(-4246343971239989L);
      StringDecoder.decode(-4246434165553205L);
      StringDecoder.decode(-4246524359866421L);
      StringDecoder.decode(-4246584489408565L);
      StringDecoder.decode(-4247147130124341L);
      StringDecoder.decode(-4247177194895413L);
      StringDecoder.decode(-4247215849601077L);
      StringDecoder.decode(-4247336108685365L);
      StringDecoder.decode(-4247366173456437L);
      StringDecoder.decode(-4246936676726837L);
      StringDecoder.decode(-4246940971694133L);
      HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   }

   public ParsedUrl(UrlBuilder urlBuilder) {
      this.scheme = urlBuilder.scheme;
      this.username = percentDecode(urlBuilder.encodedUsername, 0, urlBuilder.encodedUsername.length(), false);
      this.password = percentDecode(urlBuilder.encodedPassword, 0, urlBuilder.encodedPassword.length(), false);
      this.host = urlBuilder.host;
      // A builder port of -1 falls back to the scheme default, so the port is still -1 for a
      // scheme defaultPort does not know.
      this.port = urlBuilder.port != -1 ? urlBuilder.port : defaultPort(urlBuilder.scheme);
      this.pathSegments = percentDecodeList(urlBuilder.encodedPathSegments, false);
      ArrayList builderQuery = urlBuilder.encodedQueryNamesAndValues;
      // Only query parts are decoded with plusIsSpace, so '+' becomes a space there but stays '+'
      // elsewhere.
      this.queryNamesAndValues = builderQuery != null ? percentDecodeList(builderQuery, true) : null;
      String builderFragment = urlBuilder.encodedFragment;
      this.fragment = builderFragment != null ? percentDecode(builderFragment, 0, builderFragment.length(), false) : null;
      this.url = urlBuilder.toString();
   }

   /**
    * Returns input[pos, limit) unchanged, without building a buffer, unless some code point needs
    * work. A code point is encoded if it is below 32, is 127, is non-ASCII with asciiOnly set, is
    * in encodeSet, or is a '%' that is not kept. A '%' is kept when alreadyEncoded is set and
    * either strict is off or the '%' starts a valid %XX escape. With plusIsSpace, every '+' is
    * replaced.
    */
   public static String percentEncode(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean asciiOnly) {
      int i = pos;
      while (i < limit) {
         int codePoint = input.codePointAt(i);
         if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || !asciiOnly) && encodeSet.indexOf(codePoint) == -1
                 && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncoded(input, i, limit))) && (codePoint != 43 || !plusIsSpace)) {
            i += Character.charCount(codePoint);
            continue;
         }

         // Slow path: copy the unchanged prefix, then encode the rest.
         SimpleBuffer writer = new SimpleBuffer();
         writer.writeString(input, pos, i);

         SimpleBuffer encodedBuffer = null;
         while (i < limit) {
            codePoint = input.codePointAt(i);
            // With alreadyEncoded set, tab, line feed, form feed and carriage return are dropped:
            // the index moves on without writing them.
            if (!alreadyEncoded
                    || codePoint != 9
                    && codePoint != 10
                    && codePoint != 12
                    && codePoint != 13) {
               if (codePoint == 43 && plusIsSpace) {
                  // The replacement text for '+' depends on alreadyEncoded.
                  String plus = StringDecoder.decode(alreadyEncoded ? -4246318201436213L : -4246326791370805L);
                  writer.writeString(plus, 0, plus.length());
               }
               else if (codePoint < 32
                       || codePoint == 127
                       || codePoint >= 128 && asciiOnly
                       || encodeSet.indexOf(codePoint) != -1
                       || codePoint == 37 && (!alreadyEncoded || strict && !isPercentEncoded(input, i, limit))
               ) {
                  if (encodedBuffer == null) {
                     encodedBuffer = new SimpleBuffer();
                  }
                  // The code point is written as UTF-8 and each byte becomes %XX, so U+00E9
                  // becomes %C3%A9.
                  encodedBuffer.writeUtf8CodePoint(codePoint);

                  while (!encodedBuffer.exhausted()) {
                     byte b = encodedBuffer.readByte();
                     writer.writeByte(37);
                     char[] hexDigits = HEX_DIGITS;
                     // The high nibble is written first, then the low one. Masking with 0xFF first
                     // keeps the sign of bytes above 0x7F out of the shift.
                     writer.writeByte(hexDigits[(b & 0xFF) >> 4 & 0xF]);
                     writer.writeByte(hexDigits[b & 0xF]);
                  }
               }
               else {
                  writer.writeUtf8CodePoint(codePoint);
               }
            }
            i += Character.charCount(codePoint);
         }

         return writer.readUtf8();
      }

      return input.substring(pos, limit);
   }

   /**
    * Returns 80 or 443 for the two known schemes and -1 for any other.
    */
   public static int defaultPort(String scheme) {
      if (scheme.equals(StringDecoder.decode(-4246764878034997L))) {
         return 80;
      } else {
         return scheme.equals(StringDecoder.decode(-4246786352871477L)) ? 443 : -1;
      }
   }

   /**
    * Returns the substring unchanged unless a '%' appears, or a '+' when plusIsSpace is set. In
    * that case it decodes from that point on.
    */
   public static String percentDecode(String encoded, int pos, int limit, boolean plusIsSpace) {
      int i = pos;
      while (i < limit) {
         char c = encoded.charAt(i);
         if (c != '%' && (c != '+' || !plusIsSpace)) {
            i++;
            continue;
         }

         SimpleBuffer out = new SimpleBuffer();
         out.writeString(encoded, pos, i);

         int codePoint;
         for (; i < limit; i += Character.charCount(codePoint)) {
            codePoint = encoded.codePointAt(i);
            int end;
            // A '%' is decoded only when two more characters follow and both are hex digits, so
            // "%4" and "%zz" are copied as they are.
            if (codePoint == 37 && (end = i + 2) < limit) {
               int high = SocketUtil.hexDigitValue(encoded.charAt(i + 1));
               int low = SocketUtil.hexDigitValue(encoded.charAt(end));
               if (high != -1 && low != -1) {
                  // Decoded bytes are gathered and read back as UTF-8 at the end, so %C3%A9
                  // becomes one character.
                  out.writeByte((high << 4) + low);
                  // i is set to the last hex digit, and the loop step then moves past it.
                  i = end;
                  continue;
               }
            } else if (codePoint == 43 && plusIsSpace) {
               out.writeByte(' ');
               continue;
            }

            out.writeUtf8CodePoint(codePoint);
         }

         return out.readUtf8();
      }

      return encoded.substring(pos, limit);
   }

   public static List percentDecodeList(ArrayList list, boolean plusIsSpace) {
      int size = list.size();
      ArrayList result = new ArrayList<>(size);

      for (int index = 0; index < size; index++) {
         String value = (String) list.get(index);
         result.add(value != null ? percentDecode(value, 0, value.length(), plusIsSpace) : null);
      }

      // Null values stay null, and the returned list cannot be modified.
      return Collections.unmodifiableList(result);
   }

   public static boolean isPercentEncoded(String encoded, int pos, int limit) {
      // The whole %XX has to fit before limit, which means pos + 2 < limit.
      return pos + 2 < limit && encoded.charAt(pos) == '%' && SocketUtil.hexDigitValue(encoded.charAt(pos + 1)) != -1 && SocketUtil.hexDigitValue(encoded.charAt(pos + 2)) != -1;
   }

   /**
    * Splits the input on '&', then each piece at its first '=' into a name and a value. A piece
    * without '=' adds its name and a null value, so "a=1&b" gives [a, 1, b, null]. Because the
    * loop runs while i <= length, an empty input or a trailing '&' adds an empty name with a null
    * value.
    */
   public static ArrayList parseQueryNamesAndValues(String input) {
      ArrayList result = new ArrayList<>();

      int ampIndex;
      for (int i = 0; i <= input.length(); i = ampIndex + 1) {
         ampIndex = input.indexOf('&', i);
         if (ampIndex == -1) {
            ampIndex = input.length();
         }

         int eqIndex = input.indexOf('=', i);
         // The check eqIndex <= ampIndex stops an '=' in a later piece from being used: in "a&b=1"
         // the first piece gets a null value.
         if (eqIndex != -1 && eqIndex <= ampIndex) {
            result.add(input.substring(i, eqIndex));
            result.add(input.substring(eqIndex + 1, ampIndex));
         } else {
            result.add(input.substring(i, ampIndex));
            result.add(null);
         }
      }

      return result;
   }

   public final String encodedPassword() {
      if (this.password.isEmpty()) {
         return StringDecoder.decode(-4246760583067701L);
      } else {
         // The password runs from the first ':' after the scheme and its three following
         // characters to the first '@' in the url.
         int start = this.scheme.length() + 3;
         String url = this.url;
         return url.substring(url.indexOf(':', start) + 1, url.indexOf('@'));
      }
   }

   public final String encodedPath() {
      int start = this.scheme.length() + 3;
      String url = this.url;
      int pathStart = url.indexOf('/', start);
      int pathEnd = SocketUtil.delimiterOffsetAny(pathStart, url.length(), url, StringDecoder.decode(-4246812122675253L));
      return url.substring(pathStart, pathEnd);
   }

   public final ArrayList pathSegmentList() {
      int start = this.scheme.length() + 3;
      String url = this.url;
      int pathStart = url.indexOf('/', start);
      int pathEnd = SocketUtil.delimiterOffsetAny(pathStart, url.length(), url, StringDecoder.decode(-4246825007577141L));
      ArrayList result = new ArrayList<>();

      int segmentEnd;
      // Each pass steps over the '/' at pathStart and takes the segment up to the offset
      // delimiterOffsetChar reports for '/', which becomes the next start.
      for (; pathStart < pathEnd; pathStart = segmentEnd) {
         pathStart++;
         segmentEnd = SocketUtil.delimiterOffsetChar(url, pathStart, pathEnd, '/');
         result.add(url.substring(pathStart, segmentEnd));
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and hashing use only the url string, so two instances built from the same text
      // are equal.
      return other instanceof ParsedUrl && ((ParsedUrl) other).url.equals(this.url);
   }

   public final String encodedQuery() {
      if (this.queryNamesAndValues == null) {
         return null;
      }
      String url = this.url;
      // The query runs from just after the first '?' to the offset reported for '#'.
      int queryStart = url.indexOf('?') + 1;
      return url.substring(queryStart, SocketUtil.delimiterOffsetChar(url, queryStart, url.length(), '#'));
   }

   public final String encodedUsername() {
      if (this.username.isEmpty()) {
         return StringDecoder.decode(-4246743403198517L);
      } else {
         int start = this.scheme.length() + 3;
         String url = this.url;
         return url.substring(start, SocketUtil.delimiterOffsetAny(start, url.length(), url, StringDecoder.decode(-4246747698165813L)));
      }
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   /**
    * Rebuilds the URL from its encoded parts and re-encodes them with alreadyEncoded and strict
    * both set, so valid %XX escapes are kept while other characters are escaped. Path segments and
    * query values are limited to ASCII. The fragment may keep non-ASCII characters.
    */
   public final URI toUri() {
      UrlBuilder builder = new UrlBuilder();
      String localScheme = builder.scheme = this.scheme;
      builder.encodedUsername = this.encodedUsername();
      builder.encodedPassword = this.encodedPassword();
      builder.host = this.host;
      int defaultPort = defaultPort(localScheme);
      int port = this.port;
      // A port equal to the scheme default is stored as -1, the same value the constructor reads
      // as unset.
      builder.port = port == defaultPort ? -1 : port;
      ArrayList segments = builder.encodedPathSegments;
      segments.clear();
      segments.addAll(this.pathSegmentList());
      builder.setEncodedQuery(this.encodedQuery());
      String tempFragment;
      if (this.fragment == null) {
         tempFragment = null;
      } else {
         String url = this.url;
         // The raw fragment is everything after the first '#'.
         tempFragment = url.substring(url.indexOf('#') + 1);
      }

      builder.encodedFragment = tempFragment;
      int segmentSize = segments.size();
      int queryIndex = 0;
      for (int segmentIndex = 0; segmentIndex < segmentSize; segmentIndex++) {
         String segment = (String) segments.get(segmentIndex);
         String encodeSet = StringDecoder.decode(-4291638696343605L);
         segments.set(segmentIndex, percentEncode(segment, 0, segment.length(), encodeSet, true, true, false, true));
      }

      List namesAndValues = builder.encodedQueryNamesAndValues;
      if (namesAndValues != null) {
         int namesAndValuesSize = namesAndValues.size();
         for (; queryIndex < namesAndValuesSize; queryIndex++) {
            // Only non-null entries are encoded; a null stands for a name that had no value.
            String value = (String) builder.encodedQueryNamesAndValues.get(queryIndex);
            if (value != null) {
               List builderQuery = builder.encodedQueryNamesAndValues;
               String encodeSet = StringDecoder.decode(-4291651581245493L);
               builderQuery.set(queryIndex, percentEncode(value, 0, value.length(), encodeSet, true, true, true, true));
            }
         }
      }

      String builderFragment = builder.encodedFragment;
      if (builderFragment != null) {
         String encodeSet = StringDecoder.decode(-4292231401830453L);
         builder.encodedFragment = percentEncode(builderFragment, 0, builderFragment.length(), encodeSet, true, true, false, false);
      }

      String uri = builder.toString();

      // If the strict parse fails, the string is rewritten with a regex replacement and parsed
      // with URI.create. If that also fails, the first URISyntaxException is wrapped in a
      // RuntimeException.
      try {
         return new URI(uri);
      } catch (URISyntaxException e) {
         try {
            String regex = StringDecoder.decode(-4248160742406197L);
            String rep = StringDecoder.decode(-4246713338427445L);
            return URI.create(uri.replaceAll(regex, rep));
         } catch (Exception ex) {
            throw new RuntimeException(e);
         }
      }
   }

   @Override
   public final String toString() {
      return this.url;
   }
}
