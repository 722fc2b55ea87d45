/*
 * Reads an HTTP resource through a series of byte-range requests instead of a single download.
 * open sends the first range and parses a three-number range response header to learn the last
 * byte served and the total size. read requests the next range whenever the read position plus the
 * read-ahead margin passes the bytes already asked for, and chains each new response stream behind
 * the current one. Every connection stays in openConnections until close or an error disconnects
 * them all, and transfer start and end go to the base class's listeners.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpRangeDataSource extends BaseDataSource implements HttpSource {
   /**
    * Every connection opened since the last disconnectAll, oldest first.
    */
   public final ArrayDeque<HttpURLConnection> openConnections;
   public final String userAgent;
   public final RequestBuilder4 defaultRequestProperties;
   public final int connectTimeoutMs;
   public final int readTimeoutMs;
   /**
    * Largest number of bytes asked for in a single range request.
    */
   public final long requestLength;
   public final long readAheadBytes;
   public InputStream inputStream;
   public DataSpec dataSpec;
   public int responseCode;
   /**
    * Total bytes this open will deliver; read compares bytesRead against it.
    */
   public long bytesRemaining;
   public long bytesRead;
   /**
    * Last byte offset requested so far, across all chained connections.
    */
   public long requestEnd;
   public long rangeStart;
   /**
    * Last byte offset of the whole read, fixed in open.
    */
   public long rangeEnd;
   public boolean opened;
   public HttpURLConnection connection;
   public static final Pattern CONTENT_RANGE_PATTERN;

   public HttpRangeDataSource(String userAgent, PlayerHolder listener, int connectTimeoutMs, int readTimeoutMs, long requestLength, long readAheadBytes) {
      super(true);
      // A null or empty user agent is rejected.
      if (TextUtils.isEmpty(userAgent)) {
         throw new IllegalArgumentException();
      }

      this.userAgent = userAgent;
      this.defaultRequestProperties = new RequestBuilder4(25);
      this.connectTimeoutMs = connectTimeoutMs;
      this.readTimeoutMs = readTimeoutMs;
      this.openConnections = new ArrayDeque<>();
      this.requestLength = requestLength;
      this.readAheadBytes = readAheadBytes;
      if (listener != null) {
         this.addTransferListener(listener);
      }
   }

   @Override
   public final Map getResponseHeaders() {
      URLConnection current = this.connection;
      return current == null ? null : current.getHeaderFields();
   }

   @Override
   public final Uri getUri() {
      URLConnection current = this.connection;
      return current == null ? null : Uri.parse(current.getURL().toString());
   }

   @Override
   public final long open(DataSpec dataSpec) throws NetworkException {
      this.dataSpec = dataSpec;
      this.bytesRead = 0L;
      long position = dataSpec.position;
      long length = dataSpec.length;
      long maxLength = this.requestLength;
      // Last byte of the first request. For example, position 1000 with length -1 and
      // requestLength 65536 gives 66535, while a known length of 10000 gives 10999.
      long end = (length != -1L ? Math.min(maxLength, length) : maxLength) + position + -1L;
      this.rangeStart = position;
      // makeConnection also installs the response stream as inputStream.
      this.connection = this.makeConnection(1, position, end);
      String contentRange = this.connection.getHeaderField(StringDecoder.decode(-771449140803637L));
      parse: {
         if (!TextUtils.isEmpty(contentRange)) {
            Matcher matcher = CONTENT_RANGE_PATTERN.matcher(contentRange);
            // Group 1 must also parse as a number, although its value is not kept. Groups 2 and 3
            // give the last byte served and the total size.
            if (matcher.find()) {
               long responseEnd;
               long totalLength;
               try {
                  Long.parseLong(matcher.group(1));
                  responseEnd = Long.parseLong(matcher.group(2));
                  totalLength = Long.parseLong(matcher.group(3));
               } catch (NumberFormatException e) {
                  StringBuilder builder = new StringBuilder();
                  StringHelpers.appendString(-771509270345781L, builder, contentRange);
                  Logger2.logError(builder.append(StringDecoder.decode(-769975967021109L)).toString());
                  // A value that fails to parse is logged and falls through to the exception
                  // below, as does an empty header or a missing match.
                  break parse;
               }

               // With a known length, that length is returned and rangeEnd is at least
               // start+length-1. Otherwise the total decides both; for example, total 50000 from
               // start 1000 gives 49000 bytes ending at 49999.
               if (length != -1L) {
                  this.bytesRemaining = length;
                  this.rangeEnd = Math.max(responseEnd, this.rangeStart + length + -1L);
               } else {
                  this.bytesRemaining = totalLength - this.rangeStart;
                  this.rangeEnd = totalLength + -1L;
               }

               this.requestEnd = responseEnd;
               this.opened = true;
               this.transferStarted(dataSpec);
               return this.bytesRemaining;
            }
         }
      }

      throw new StringEnumValue(StringDecoder.decode(-771827097925685L).concat(String.valueOf(contentRange)), 2000, 1);
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws NetworkException {
      try {
         int count;
         // A zero-length read returns 0 without touching the stream.
         if (length == 0) {
            count = 0;
         } else {
            long remaining = this.bytesRemaining;
            long alreadyRead = this.bytesRead;
            // bytesRemaining is the total for this open, so equal counts mean the end of input,
            // signalled by -1.
            if (remaining - alreadyRead == 0L) {
               count = -1;
            } else {
               long readPosition = this.rangeStart + alreadyRead;
               long requested = length;
               long readAhead = this.readAheadBytes;
               long currentEnd = this.requestEnd;
               long nextStart = currentEnd + 1L;
               // Request the next range once the read position plus read-ahead passes the current range
               if (readPosition + requested + readAhead > nextStart) {
                  long end = this.rangeEnd;
                  if (currentEnd < end) {
                     // Takes the larger of a full request less the read-ahead and just enough
                     // bytes for this read, capped at rangeEnd. For example, nextStart 65536,
                     // requestLength 65536, read-ahead 16384 and requested 4096 give min(rangeEnd,
                     // 114687).
                     currentEnd = Math.min(end, Math.max(this.requestLength + nextStart - readAhead + -1L, -1L + (nextStart + requested)));
                     // The new stream is chained after the current one inside makeConnection,
                     // while the connection field keeps pointing at the first connection.
                     this.makeConnection(2, nextStart, currentEnd);
                     this.requestEnd = currentEnd;
                  }
               }

               // Reading stops at the last requested byte; the int cast holds because the value is
               // never larger than length.
               int toRead = (int)Math.min(requested, currentEnd + 1L - this.rangeStart - this.bytesRead);
               count = this.inputStream.read(buffer, offset, toRead);
               // A stream that ends while bytes are still expected is an error, not the end of
               // input.
               if (count == -1) {
                  throw new EOFException();
               }

               this.bytesRead += (long)count;
               this.bytesTransferred(count);
            }
         }

         return count;
      } catch (IOException e) {
         // Every IOException, including the EOFException above, is wrapped with operation code 2.
         throw new NetworkException(e, 2000, 2);
      }
   }

   @Override
   public final void close() throws NetworkException {
      // The finally block still disconnects and ends the transfer when closing the stream throws.
      try {
         InputStream stream = this.inputStream;
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               throw new NetworkException(e, 2000, 3);
            }
         }
      } finally {
         this.inputStream = null;
         this.disconnectAll();
         // transferEnded runs at most once for each successful open.
         if (this.opened) {
            this.opened = false;
            this.transferEnded();
         }
      }
   }

   /**
    * open passes operation 1 and read passes 2; the value is carried into every exception thrown
    * here.
    */
   public final HttpURLConnection makeConnection(int operation, long start, long end) throws NetworkException {
      String url = this.dataSpec.uri.toString();
      HttpURLConnection newConnection;
      try {
         newConnection = (HttpURLConnection)(new URL(url)).openConnection();
         newConnection.setConnectTimeout(this.connectTimeoutMs);
         newConnection.setReadTimeout(this.readTimeoutMs);
         // Default properties are set first, so the range, agent and fixed properties that follow
         // replace any defaults with the same names.
         for (Map.Entry entry : (Set<Map.Entry>)this.defaultRequestProperties.snapshot().entrySet()) {
            newConnection.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
         }

         String range = StringDecoder.decode(-769984556955701L) + start + StringDecoder.decode(-770014621726773L) + end;
         newConnection.setRequestProperty(StringDecoder.decode(-770023211661365L), range);
         newConnection.setRequestProperty(StringDecoder.decode(-770048981465141L), this.userAgent);
         newConnection.setRequestProperty(StringDecoder.decode(-770096226105397L), StringDecoder.decode(-770164945582133L));
         newConnection.setRequestMethod(StringDecoder.decode(-770203600287797L));
         newConnection.connect();
         // A connection is tracked only after connect succeeds.
         this.openConnections.add(newConnection);
      } catch (IOException e) {
         String message = StringDecoder.decode(-769671024343093L).concat(String.valueOf(url));
         throw new NetworkException(message, e, 2000, operation);
      }

      String currentUrl = this.dataSpec.uri.toString();
      int code;
      try {
         code = newConnection.getResponseCode();
         this.responseCode = code;
      } catch (IOException e) {
         // On a failed response, every connection is dropped, including this one.
         this.disconnectAll();
         String message = StringDecoder.decode(-769765513623605L).concat(String.valueOf(currentUrl));
         throw new NetworkException(message, e, 2000, operation);
      }

      // Any 2xx code is accepted. Any other code drops all connections and fails with that code in
      // the message.
      if (code >= 200 && code <= 299) {
         try {
            InputStream stream = newConnection.getInputStream();
            // Chaining keeps the bytes of earlier ranges readable before those of the new one.
            if (this.inputStream != null) {
               InputStream previous = this.inputStream;
               stream = new SequenceInputStream(previous, stream);
            }

            this.inputStream = stream;
            return newConnection;
         } catch (IOException e) {
            this.disconnectAll();
            throw new NetworkException(e, 2000, operation);
         }
      }

      newConnection.getHeaderFields();
      this.disconnectAll();
      String message = StringHelpers.appendIntAndBuild(-771380421326901L, new StringBuilder(), this.responseCode);
      throw new StringEnumValue(message, 2000, operation);
   }

   public final void disconnectAll() {
      // Empties the queue; a connection that fails to disconnect is logged and the rest are still
      // processed.
      while(!this.openConnections.isEmpty()) {
         HttpURLConnection openConnection = this.openConnections.remove();

         try {
            openConnection.disconnect();
         } catch (Exception e) {
            StringDecoder.decode(-770521427867701L);
            Logger2.logErrorMarker();
         }
      }

      this.connection = null;
   }

   static {
      // Compiled once for all instances; open expects three numeric capture groups from it.
      CONTENT_RANGE_PATTERN = Pattern.compile(StringDecoder.decode(-769860002904117L));
   }
}
