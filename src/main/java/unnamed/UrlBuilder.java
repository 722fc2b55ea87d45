/*
 * Turns URL templates into finished URLs and splits single URLs into parts. For each template,
 * buildUrlList substitutes fixed placeholder patterns in order: the publisher id, a flag value,
 * the version name, then the ad config's region, language and template. After those come the
 * tracker's signals and last track time, the correlator and the extra params. Up to two query
 * parameters may then be appended when the host is known. parse fills the scheme, credentials,
 * host, port, path segments, query and fragment from text, optionally resolved against a base
 * ParsedUrl; toString and build turn those fields back into a URL.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Expands URL templates by substituting placeholders with request, config and tracker values.
 * Built with no arguments, it instead collects the parts of one URL: parse fills them from text,
 * build makes the ParsedUrl.
 */
public final class UrlBuilder {
    public final AppInfoHolder appInfo;
    /** The device's two signal names, when the builder has them; null otherwise. */
    public NamePair deviceSignals;
    public final AdContext3 timer;
    public final OfflineAdTracker signalSource;
    public final Context context;
    public final String correlator;
    public final String extraParams;
    public final DeepLinkResolver urlValidator;
    public final String identifier;
    public final DeviceInfo deviceInfo;

    public UrlBuilder(OfflineAdTracker signalSource, AdRequest2 adRequest, String correlator, String extraParams,
                      Context context, AppInfoHolder appInfo, DeviceInfo deviceInfo, AdContext3 timer,
                      DeepLinkResolver urlValidator) {
        this.signalSource = signalSource;
        this.identifier = adRequest.versionName;
        this.correlator = correlator;
        this.extraParams = extraParams;
        this.context = context;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.timer = timer;
        this.urlValidator = urlValidator;
    }

    /**
     * replaceAll treats pattern as a regular expression, and a '$' or '\' in the replacement has
     * its regex meaning. An empty or null replacement is swapped for a fixed default before
     * substituting.
     */
    public static String replaceOrDefault(String text, String pattern, String replacement) {
        if (true == TextUtils.isEmpty(replacement)) {
            replacement = StringDecoder.decode(-1047667077543989L);
        }

        return text.replaceAll(pattern, replacement);
    }

    /**
     * Uses useAlternate false and two fixed values for the optional query parameters.
     */
    public final ArrayList buildUrls(AdRequest request, AdConfig2 adConfig, List templates) {
        return this.buildUrlList(request, adConfig, false, StringDecoder.decode(-1047671372511285L), StringDecoder.decode(-1047675667478581L), templates);
    }

    /**
     * Returns one URL per template, in template order; an empty template list gives an empty list.
     */
    public final ArrayList buildUrlList(AdRequest request, AdConfig2 adConfig, boolean useAlternate, String flaggedValue, String queryValue, List templates) {
        ArrayList urls = new ArrayList<>();
        Iterator iterator = templates.iterator();

        while (iterator.hasNext()) {
            String flagValue;
            // The flag placeholder gets one of two fixed values, chosen by useAlternate.
            if (true != useAlternate) {
                flagValue = StringDecoder.decode(-1047679962445877L);
            } else {
                flagValue = StringDecoder.decode(-1028494343534645L);
            }

            String template = (String) iterator.next();
            RequestConfig3 requestContext = (RequestConfig3) request.multiCallback.target;
            String url = replaceOrDefault(replaceOrDefault(replaceOrDefault(template,
                            StringDecoder.decode(-1047688552380469L), requestContext.request.publisherId),
                            StringDecoder.decode(-1047744386955317L), flagValue),
                    StringDecoder.decode(-1047821696366645L), this.identifier);
            // Without an adConfig, the region, language and template placeholders are left in the
            // URL and no rewrite runs.
            if (adConfig != null) {
                String replaced = replaceOrDefault(replaceOrDefault(replaceOrDefault(url,
                                StringDecoder.decode(-1047323480160309L), adConfig.region),
                                StringDecoder.decode(-1047370724800565L), adConfig.language),
                        StringDecoder.decode(-1047426559375413L), adConfig.htmlTemplate);
                HashMap perFormatParams = adConfig.perFormatParams;
                boolean rewarded = adConfig.rewarded;
                url = SharedHelpers.rewriteUrl(replaced, this.context, rewarded, perFormatParams);
            }

            String trackerKey = StringDecoder.decode(-1047482393950261L);
            OfflineAdTracker tracker = this.signalSource;
            String withSignals = replaceOrDefault(url, trackerKey, tracker.describeAll());

            long lastTrackTime;
            // The last track time is read under the tracker's monitor, because Java does not
            // guarantee that a long read outside a lock is atomic. It is written in base 10.
            synchronized (tracker) {
                lastTrackTime = tracker.lastTrackTime;
            }

            String trackTime = Long.toString(lastTrackTime, 10);
            String result = replaceOrDefault(replaceOrDefault(replaceOrDefault(withSignals,
                            StringDecoder.decode(-1047555408394293L), trackTime),
                            StringDecoder.decode(-1028352609613877L), this.correlator),
                    StringDecoder.decode(-1028404149221429L), this.extraParams);
            ConfigFlag flag = AppConfig.QUERY_PARAMS_ENABLED;
            boolean flagEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(flag);
            // flaggedValue is appended only when the config flag is on and the value is non-empty;
            // queryValue only has to be non-empty. Example: with the flag off and queryValue set,
            // only the second parameter is added, and only for a known host.
            boolean appendFlagged = flagEnabled && !TextUtils.isEmpty(flaggedValue);
            boolean appendQuery = !TextUtils.isEmpty(queryValue);
            if (appendFlagged || appendQuery) {
                Uri uri = Uri.parse(result);
                // only known hosts get the extra query parameters
                if (this.urlValidator.isKnownHost(uri)) {
                    Uri.Builder builder = Uri.parse(result).buildUpon();
                    if (appendFlagged) {
                        builder = builder.appendQueryParameter(StringDecoder.decode(-1028455688828981L), flaggedValue);
                    }

                    if (appendQuery) {
                        builder = builder.appendQueryParameter(StringDecoder.decode(-1028468573730869L), queryValue);
                    }

                    result = builder.build().toString();
                }
            }

            urls.add(result);
        }

        return urls;
    }

   // ---- building one URL from its parts ----


   public String scheme;
   public String host;
   public int port;
   public final ArrayList encodedPathSegments = new ArrayList();
   /**
    * Alternating names and values, where a value may be null. Null means no query; an empty list
    * still prints a lone '?'.
    */
   public ArrayList encodedQueryNamesAndValues;
   public String encodedFragment;
   public String encodedUsername;
   public String encodedPassword;

   static {
      StringDecoder.decode(-4291080350595125L);
   }

   /**
    * The URL-building role (as ParsedUrl's builder); the template fields stay unset. The path starts with one segment, so code that replaces the last segment never runs against
    * an empty list. A port of -1 means no explicit port.
    */
   public UrlBuilder() {
      this.encodedUsername = StringDecoder.decode(-4278006470146101L);
      this.encodedPassword = StringDecoder.decode(-4278010765113397L);
      this.port = -1;
      this.encodedPathSegments.add(StringDecoder.decode(-4278015060080693L));
      this.appInfo = null;
      this.timer = null;
      this.signalSource = null;
      this.context = null;
      this.correlator = null;
      this.extraParams = null;
      this.urlValidator = null;
      this.identifier = null;
      this.deviceInfo = null;
   }

   /**
    * Checks scheme first and then host; each missing one throws its own IllegalStateException.
    */
   public final ParsedUrl build() {
      if (scheme != null) {
         if (host != null) {
            return new ParsedUrl(this);
         }
         throw new IllegalStateException(StringDecoder.decode(-4292347365947445L));
      }
      throw new IllegalStateException(StringDecoder.decode(-4292282941438005L));
   }

   /**
    * Percent-encodes the raw query with the query encode set, then splits it into name and value
    * pairs. Null removes the query.
    */
   public final void setEncodedQuery(final String query) {
      ArrayList queryNamesAndValues;
      if (query != null) {
         final String encodeSet = StringDecoder.decode(-4275996425451573L);
         final char[] hex_DIGITS = ParsedUrl.HEX_DIGITS;
         queryNamesAndValues = ParsedUrl.parseQueryNamesAndValues(ParsedUrl.percentEncode(query, 0, query.length(), encodeSet, true, false, true, true));
      }
      else {
         queryNamesAndValues = null;
      }
      this.encodedQueryNamesAndValues = queryNamesAndValues;
   }

   /**
    * Parses input, trimmed of surrounding whitespace, into this builder's fields. A leading scheme
    * must match one of two fixed schemes, compared case-insensitively over lengths 6 and 5; any
    * other scheme throws. Without a scheme, the base supplies it, and a null base throws. The
    * authority is parsed from the input when there are two or more slashes, no base, or a scheme
    * that differs from the base's; otherwise everything before the path comes from the base. The
    * path, query and fragment that follow are applied after that.
    */
   public final void parse(final ParsedUrl parsedUrl, final String input) {
      final int skipLeadingWhitespace = SocketUtil.skipLeadingWhitespace(input, 0, input.length());
      final int skipTrailingWhitespace = SocketUtil.skipTrailingWhitespace(input, skipLeadingWhitespace, input.length());
      // Offset of the ':' that ends a leading scheme, or -1 if the input has none
      int schemeDelimiterOffset;
      schemeSearch:
      {
         // A scheme needs at least two characters of input: a letter, then letters, digits, '+',
         // '-' or '.', then ':'. Example: "ab1:x" stops at offset 3, while "1ab:" and "ab/c:" give
         // -1.
         if (skipTrailingWhitespace - skipLeadingWhitespace >= 2) {
            final char firstChar = input.charAt(skipLeadingWhitespace);
            if (firstChar >= 'a' && firstChar <= 'z' || firstChar >= 'A' && firstChar <= 'Z') {
               schemeDelimiterOffset = skipLeadingWhitespace + 1;
               while (schemeDelimiterOffset < skipTrailingWhitespace) {
                  final char schemeChar = input.charAt(schemeDelimiterOffset);
                  if (schemeChar >= 'a' && schemeChar <= 'z' || schemeChar >= 'A' && schemeChar <= 'Z'
                        || schemeChar >= '0' && schemeChar <= '9' || schemeChar == '+' || schemeChar == '-'
                        || schemeChar == '.') {
                     schemeDelimiterOffset++;
                     continue;
                  }
                  if (schemeChar == ':') {
                     break schemeSearch;
                  }
                  break;
               }
            }
         }
         // Every way out of the search other than the labeled break lands here.
         schemeDelimiterOffset = -1;
      }
      int pos;
      if (schemeDelimiterOffset != -1) {
         int schemeLength;
         if (input.regionMatches(true, skipLeadingWhitespace, StringDecoder.decode(-4292433265293365L), 0, 6)) {
            this.scheme = StringDecoder.decode(-4292463330064437L);
            schemeLength = StringDecoder.decode(-4292489099868213L).length();
         }
         else {
            if (!input.regionMatches(true, skipLeadingWhitespace, StringDecoder.decode(-4291969408825397L), 0, 5)) {
               throw new IllegalArgumentException(StringHelpers.appendAndBuild(-4290599314257973L, new StringBuilder(StringDecoder.decode(-4292042423269429L)).append(input.substring(0, schemeDelimiterOffset))));
            }
            this.scheme = StringDecoder.decode(-4291995178629173L);
            schemeLength = StringDecoder.decode(-4292016653465653L).length();
         }
         pos = skipLeadingWhitespace + schemeLength;
      }
      else {
         if (parsedUrl == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-4290607904192565L));
         }
         this.scheme = parsedUrl.scheme;
         pos = skipLeadingWhitespace;
      }
      // Slashes and backslashes count alike, so any mix of two or more marks an authority.
      int slashCount = 0;
      for (int index = pos; index < skipTrailingWhitespace; index++) {
         final char slashChar = input.charAt(index);
         if (slashChar != '\\' && slashChar != '/') {
            break;
         }
         ++slashCount;
      }
      final ArrayList encodedPathSegments = this.encodedPathSegments;
      if (slashCount >= 2 || parsedUrl == null || !parsedUrl.scheme.equals(this.scheme)) {
         int authorityStart = pos + slashCount;
         boolean hasPassword = false;
         boolean hasUsername = false;
         int delimiterOffset;
         while (true) {
            // The loop stops at the end of input or at '#' (35), '/' (47), '\' (92) or '?' (63).
            // Each '@' (64) closes a run of credentials.
            delimiterOffset = SocketUtil.delimiterOffset(authorityStart, skipTrailingWhitespace, input, StringDecoder.decode(-4290320141383733L));
            int authorityChar;
            if (delimiterOffset != skipTrailingWhitespace) {
               authorityChar = input.charAt(delimiterOffset);
            }
            else {
               authorityChar = -1;
            }
            if (authorityChar == -1 || authorityChar == 35 || authorityChar == 47 || authorityChar == 92 || authorityChar == 63) {
               break;
            }
            if (authorityChar == 64) {
               // Before a password is seen, text up to the first ':' is the username and the rest
               // is the password. A later '@' joins its text to the username with a fixed
               // separator if no password was found yet, or to the password if one was. Example:
               // "user:pa@ss@host" gives username user and password pa, then ss is joined to the
               // password.
               if (!hasPassword) {
                  final int indexOfDelimiter = SocketUtil.indexOfDelimiter(input, authorityStart, delimiterOffset, ':');
                  String username = ParsedUrl.percentEncode(input, authorityStart, indexOfDelimiter, StringDecoder.decode(-4290345911187509L), true, false, false, true);
                  if (hasUsername) {
                     username = this.encodedUsername + StringDecoder.decode(-4290436105500725L) + username;
                  }
                  this.encodedUsername = username;
                  if (indexOfDelimiter != delimiterOffset) {
                     this.encodedPassword = ParsedUrl.percentEncode(input, indexOfDelimiter + 1, delimiterOffset, StringDecoder.decode(-4290453285369909L), true, false, false, true);
                     hasPassword = true;
                  }
                  hasUsername = true;
               }
               else {
                  final StringBuilder sb = new StringBuilder();
                  StringHelpers.appendTextThenText(sb, this.encodedPassword, -4290543479683125L);
                  this.encodedPassword = sb.append(ParsedUrl.percentEncode(input, authorityStart, delimiterOffset, StringDecoder.decode(-4290560659552309L), true, false, false, true)).toString();
               }
               authorityStart = delimiterOffset + 1;
            }
         }
         // The host ends at the first ':' outside brackets, so the colons inside a bracketed
         // address are skipped. With no port, hostEnd equals delimiterOffset.
         int hostEnd = authorityStart;
         while (true) {
            if (hostEnd >= delimiterOffset) {
               hostEnd = delimiterOffset;
               break;
            }
            final char hostChar = input.charAt(hostEnd);
            if (hostChar == ':') {
               break;
            }
            if (hostChar == '[') {
               // Skip ahead to the closing ']'
               while (++hostEnd < delimiterOffset && input.charAt(hostEnd) != ']') {
               }
            }
            hostEnd++;
         }
         final int portStart = hostEnd + 1;
         // A port is parsed only when at least one character follows the ':'. A bare trailing ':'
         // takes the branch that uses the scheme's default port.
         if (portStart < delimiterOffset) {
            this.host = SocketUtil.canonicalizeHost(ParsedUrl.percentDecode(input, authorityStart, hostEnd, false));
            int parsedPort;
            try {
               parsedPort = Integer.parseInt(ParsedUrl.percentEncode(input, portStart, delimiterOffset, StringDecoder.decode(-4291076055627829L), false, false, false, true));
               // Ports outside 1 to 65535, or text that is not a number, become -1 and are
               // rejected with the port text in the message. Example: ":8080" gives 8080, while
               // ":0" and ":70000" throw.
               if (parsedPort <= 0 || parsedPort > 65535) {
                  parsedPort = -1;
               }
            }
            catch (NumberFormatException ex) {
               parsedPort = -1;
            }
            this.port = parsedPort;
            if (parsedPort == -1) {
               throw new IllegalArgumentException(StringDecoder.decode(-4291200609679413L) + input.substring(portStart, delimiterOffset) + "\"");
            }
         }
         else {
            this.host = SocketUtil.canonicalizeHost(ParsedUrl.percentDecode(input, authorityStart, hostEnd, false));
            this.port = ParsedUrl.defaultPort(this.scheme);
         }
         // A null canonical host is rejected with the raw host text in the message.
         if (this.host == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-4291286509025333L) + input.substring(authorityStart, hostEnd) + "\"");
         }
         pos = delimiterOffset;
      }
      else {
         // Relative input: credentials, host, port and path come from the base. The base's query
         // is kept only if the input ends here or goes straight to a fragment, so "#frag" keeps it
         // and "?q" replaces it below.
         this.encodedUsername = parsedUrl.encodedUsername();
         this.encodedPassword = parsedUrl.encodedPassword();
         this.host = parsedUrl.host;
         this.port = parsedUrl.port;
         encodedPathSegments.clear();
         encodedPathSegments.addAll(parsedUrl.pathSegmentList());
         if (pos == skipTrailingWhitespace || input.charAt(pos) == '#') {
            this.setEncodedQuery(parsedUrl.encodedQuery());
         }
      }
      // The query and fragment checks below expect a '?' or '#' at pathEnd.
      int pathEnd = SocketUtil.delimiterOffset(pos, skipTrailingWhitespace, input, StringDecoder.decode(-4291372408371253L));
      if (pos != pathEnd) {
         final char pathStartChar = input.charAt(pos);
         // An absolute path resets the segments to a single fixed starting segment. A relative
         // path overwrites only the base's last segment, so the list is never empty at this point.
         if (pathStartChar == '/' || pathStartChar == '\\') {
            encodedPathSegments.clear();
            encodedPathSegments.add(StringDecoder.decode(-4290869897197621L));
            ++pos;
         }
         else {
            encodedPathSegments.set(encodedPathSegments.size() - 1, StringDecoder.decode(-4290874192164917L));
         }
         int nextSegmentStart;
         for (int segmentStart = pos; segmentStart < pathEnd; segmentStart = nextSegmentStart) {
            final int segmentEnd = SocketUtil.delimiterOffset(segmentStart, pathEnd, input, StringDecoder.decode(-4290878487132213L));
            final boolean hasSlash = segmentEnd < pathEnd;
            final String percentEncode = ParsedUrl.percentEncode(input, segmentStart, segmentEnd, StringDecoder.decode(-4290891372034101L), true, false, false, true);
            // Each segment is percent-encoded and then compared with two groups of fixed
            // spellings, some of them case-insensitively. Segments in the first group are dropped,
            // and those in the second remove the last segment. Any other segment fills an empty
            // trailing slot or is appended, and a following slash opens a new slot.
            if (!percentEncode.equals(StringDecoder.decode(-4290955796543541L)) && !percentEncode.equalsIgnoreCase(StringDecoder.decode(-4290964386478133L))) {
               if (!percentEncode.equals(StringDecoder.decode(-4290981566347317L)) && !percentEncode.equalsIgnoreCase(StringDecoder.decode(-4290994451249205L)) && !percentEncode.equalsIgnoreCase(StringDecoder.decode(-4291015926085685L)) && !percentEncode.equalsIgnoreCase(StringDecoder.decode(-4291037400922165L))) {
                  if (((String)encodedPathSegments.get(encodedPathSegments.size() - 1)).isEmpty()) {
                     encodedPathSegments.set(encodedPathSegments.size() - 1, percentEncode);
                  }
                  else {
                     encodedPathSegments.add(percentEncode);
                  }
                  if (hasSlash) {
                     encodedPathSegments.add(StringDecoder.decode(-4290951501576245L));
                  }
               }
               else {
                  // After the removal, if the removed segment was non-empty or the list is now
                  // empty, a new slot is appended; otherwise the new last segment is overwritten.
                  if (!((String)encodedPathSegments.remove(encodedPathSegments.size() - 1)).isEmpty() || encodedPathSegments.isEmpty()) {
                     encodedPathSegments.add(StringDecoder.decode(-4291071760660533L));
                  }
                  else {
                     encodedPathSegments.set(encodedPathSegments.size() - 1, StringDecoder.decode(-4291067465693237L));
                  }
               }
            }
            nextSegmentStart = segmentEnd;
            // Steps past the slash so the next segment starts after it.
            if (hasSlash) {
               nextSegmentStart = segmentEnd + 1;
            }
         }
      }
      // The query runs from after '?' to the next '#' or the end, and it replaces any query taken
      // from the base.
      if (pathEnd < skipTrailingWhitespace && input.charAt(pathEnd) == '?') {
         final int queryEnd = SocketUtil.indexOfDelimiter(input, pathEnd, skipTrailingWhitespace, '#');
         this.encodedQueryNamesAndValues = ParsedUrl.parseQueryNamesAndValues(ParsedUrl.percentEncode(input, pathEnd + 1, queryEnd, StringDecoder.decode(-4291385293273141L), true, false, true, true));
         pathEnd = queryEnd;
      }
      // Everything after '#' becomes the fragment, encoded with different flags from the path and
      // query.
      if (pathEnd < skipTrailingWhitespace && input.charAt(pathEnd) == '#') {
         this.encodedFragment = ParsedUrl.percentEncode(input, pathEnd + 1, skipTrailingWhitespace, StringDecoder.decode(-4290865602230325L), true, false, false, false);
      }
   }

   /**
    * Reassembles the parts; with no scheme, a fixed prefix is written instead.
    */
   @Override
   public final String toString() {
      final StringBuilder sb = new StringBuilder();
      final String scheme = this.scheme;
      if (scheme != null) {
         StringHelpers.appendTextThenText(sb, scheme, -4292403200522293L);
      }
      else {
         sb.append(StringDecoder.decode(-4292420380391477L));
      }
      // Credentials appear only when the username or password is non-empty, and an empty password
      // leaves out the ':'.
      if (!this.encodedUsername.isEmpty() || !this.encodedPassword.isEmpty()) {
         sb.append(this.encodedUsername);
         if (!this.encodedPassword.isEmpty()) {
            sb.append(':');
            sb.append(this.encodedPassword);
         }
         sb.append('@');
      }
      final String host = this.host;
      if (host != null) {
         // A host containing ':' is wrapped in brackets.
         if (host.indexOf(':') != -1) {
            sb.append('[');
            sb.append(this.host);
            sb.append(']');
         }
         else {
            sb.append(this.host);
         }
      }
      // The port is printed only when it differs from the scheme's default. With a scheme and port
      // -1 the default is used, so nothing is printed; with no scheme, any explicit port is
      // printed.
      if (this.port != -1 || this.scheme != null) {
         int effectivePort;
         if ((effectivePort = this.port) == -1) {
            effectivePort = ParsedUrl.defaultPort(this.scheme);
         }
         final String scheme2 = this.scheme;
         if (scheme2 == null || effectivePort != ParsedUrl.defaultPort(scheme2)) {
            sb.append(':');
            sb.append(effectivePort);
         }
      }
      final ArrayList encodedPathSegments = this.encodedPathSegments;
      final char[] hex_DIGITS = ParsedUrl.HEX_DIGITS;
      for (int size = encodedPathSegments.size(), i = 0; i < size; ++i) {
         sb.append('/');
         sb.append((String)encodedPathSegments.get(i));
      }
      final ArrayList encodedQueryNamesAndValues = this.encodedQueryNamesAndValues;
      if (encodedQueryNamesAndValues != null) {
         sb.append('?');
         final int size2 = encodedQueryNamesAndValues.size();
         // Pairs are read two at a time, and a null value prints the name alone without '='.
         for (int j = 0; j < size2; j += 2) {
            final String s = (String)encodedQueryNamesAndValues.get(j);
            final String s2 = (String)encodedQueryNamesAndValues.get(j + 1);
            if (j > 0) {
               sb.append('&');
            }
            sb.append(s);
            if (s2 != null) {
               sb.append('=');
               sb.append(s2);
            }
         }
      }
      if (this.encodedFragment != null) {
         sb.append('#');
         sb.append(this.encodedFragment);
      }
      return sb.toString();
   }
}
