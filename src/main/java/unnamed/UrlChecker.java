/*
 * Accepts a URL when a request to it, following redirects with 60-second connect and read
 * timeouts, ends with a 2xx status. Every failure, from a malformed URI to an I/O error, is logged
 * as a warning and yields false, and an opened connection is disconnected on every path.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;

public final class UrlChecker implements StringPredicate {
   public final String userAgent;

   public UrlChecker(String userAgent) {
      this.userAgent = userAgent;
   }

   @Override
   public final boolean accepts(String url) {
      boolean accepted = false;

      try {
         Logger2.logDebug(StringDecoder.decode(-1759776950188085L) + url);
         HttpURLConnection connection = (HttpURLConnection)(new URI(url)).toURL().openConnection();

         try {
            JsonUtils ignoredMain = AdsGlobals.instance.jsonUtils;
            String ua = this.userAgent;
            connection.setConnectTimeout(60000);
            connection.setInstanceFollowRedirects(true);
            connection.setReadTimeout(60000);
            // The user agent header is set only when one was given; otherwise the connection's
            // default stays.
            if (ua != null) {
               connection.setRequestProperty(StringDecoder.decode(-1759837079730229L), ua);
            }

            connection.setUseCaches(false);
            ChromeVersions tracker = new ChromeVersions();
            tracker.logRequest(connection, null);
            // getResponseCode sends the request, as GET since no other method is set, and blocks
            // for the reply.
            int responseCode = connection.getResponseCode();
            tracker.logResponse(connection, responseCode);
            if (responseCode >= 200 && responseCode < 300) {
               accepted = true;
            } else {
               Logger2.logWarn(StringDecoder.decode(-1759884324370485L) + responseCode + StringDecoder.decode(-1760038943193141L) + url);
            }
         } finally {
            connection.disconnect();
         }
      } catch (IndexOutOfBoundsException | URISyntaxException e) {
         String message = e.getMessage();
         StringBuilder builder = new StringBuilder();
         StringHelpers.appendString(-1776067761141813L, builder, url);
         Logger2.logWarn(builder.append(StringDecoder.decode(-1776200905127989L)).append(message).toString());
      } catch (IOException | RuntimeException e) {
         String message = e.getMessage();
         StringBuilder builder = new StringBuilder();
         StringHelpers.appendString(-1776213790029877L, builder, url);
         Logger2.logWarn(builder.append(StringDecoder.decode(-1775775703365685L)).append(message).toString());
      }

      return accepted;
   }
}
