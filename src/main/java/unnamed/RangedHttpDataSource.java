/*
 * Streams an HTTP resource for a requested byte window. open connects, follows redirects itself,
 * sends a range request and works out how many bytes the caller will get; read returns body bytes;
 * close tears everything down. The three share the connection, stream and counter fields, so the
 * order must be open, any reads, then close. When a server answers 200 to a range request, the
 * unwanted leading bytes are skipped inside read rather than in open. Failures surface as
 * NetworkException or ResponseCodeException, and transfer-listener events fire around the
 * transfer.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

public final class RangedHttpDataSource extends BaseDataSource implements HttpSource {
   /**
    * open reads group 1 and group 2 as the start and end of a range and counts end minus start
    * plus one bytes.
    */
   public static final Pattern contentRangePattern = Pattern.compile(StringDecoder.decode(-773291681773621L));
   /**
    * Holds one skip buffer shared by all instances. A reader takes it with getAndSet, so two
    * readers never use the same array, and puts it back when done.
    */
   public static final AtomicReference reusableBuffer = new AtomicReference();
   public final SocketFactoryWrapper sslSocketFactory;
   public final HashSet openedRequests;
   /**
    * This is not the request target, which comes from the DataSpec; open sends this string as the
    * value of a request header on every attempt.
    */
   public final String url;
   public final RequestBuilder4 requestProperties;
   public final int connectTimeoutMillis;
   public final int readTimeoutMillis;
   public int retryCount;
   public HttpURLConnection connection;
   public InputStream inputStream;
   public boolean opened;
   public int responseCode;
   /**
    * Bytes to discard at the start of the body; this is nonzero only when a 200 reply ignored a
    * requested start position.
    */
   public long rangeOffset;
   /**
    * Bytes that read will deliver after any skip, or -1 when the count is unknown.
    */
   public long contentLength;
   public long bytesSkipped;
   public long bytesRead;

   public RangedHttpDataSource(String url, PlayerHolder listener, int connectTimeoutMillis, int readTimeoutMillis, int retryCount) {
      super(true);
      this.sslSocketFactory = new SocketFactoryWrapper(this);
      this.openedRequests = new HashSet();
      // A null or empty url is rejected with IllegalArgumentException before any field other than
      // the socket factory and request set is assigned.
      if (TextUtils.isEmpty(url)) {
         throw new IllegalArgumentException();
      } else {
         this.url = url;
         this.requestProperties = new RequestBuilder4(25);
         this.connectTimeoutMillis = connectTimeoutMillis;
         this.readTimeoutMillis = readTimeoutMillis;
         this.retryCount = retryCount;
         if (listener != null) {
            this.addTransferListener(listener);
         }

      }
   }

   @Override
   public final Map getResponseHeaders() {
      HttpURLConnection current = this.connection;
      Map headers;
      // Null until open has connected, and null again after close or a failed open.
      if (current == null) {
         headers = null;
      } else {
         headers = current.getHeaderFields();
      }

      return headers;
   }

   @Override
   public final long open(DataSpec dataSpec) {
      try {
         this.bytesRead = 0L;
         this.bytesSkipped = 0L;
         HttpURLConnection connection;
         long position;
         long length;
         try {
            URL requestUrl = new URL(dataSpec.uri.toString());
            int redirectCount = 0;

            while (true) {
               int attempt = redirectCount + 1;
               // The check runs before each connect, so after 21 followed redirects the 22nd
               // request throws, reporting attempt 22.
               if (redirectCount > 20) {
                  throw new NoRouteToHostException(StringDecoder.decode(-757322993367093L) + attempt);
               }

               connection = (HttpURLConnection)requestUrl.openConnection();
               if (connection instanceof HttpsURLConnection) {
                  ((HttpsURLConnection)connection).setSSLSocketFactory(this.sslSocketFactory);
               }

               connection.setConnectTimeout(this.connectTimeoutMillis);
               connection.setReadTimeout(this.readTimeoutMillis);
               Iterator iterator = this.requestProperties.getProperties().entrySet().iterator();

               while (iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  connection.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
               }

               position = dataSpec.position;
               length = dataSpec.length;
               // A range header is added only for a nonzero start or a bounded length. Position
               // 100 with length 50 asks for bytes 100 through 149; position 100 with length -1
               // leaves the end open.
               if (position != 0L || length != -1L) {
                  StringBuilder rangeBuilder = new StringBuilder();
                  rangeBuilder.append(StringDecoder.decode(-758224936499253L));
                  rangeBuilder.append(position);
                  rangeBuilder.append(StringDecoder.decode(-758255001270325L));
                  if (length != -1L) {
                     rangeBuilder.append(position + length - 1L);
                  }

                  connection.setRequestProperty(StringDecoder.decode(-758263591204917L), rangeBuilder.toString());
               }

               connection.setRequestProperty(StringDecoder.decode(-758289361008693L), this.url);
               connection.setRequestProperty(StringDecoder.decode(-758336605648949L), StringDecoder.decode(-756756057684021L));
               // With automatic following off, a redirect reply arrives here as its status code,
               // and the connection is kept as this.connection only for a non-redirect code.
               connection.setInstanceFollowRedirects(false);
               connection.setDoOutput(false);
               connection.connect();
               int redirectCode = connection.getResponseCode();
               if (redirectCode != 300 && redirectCode != 301 && redirectCode != 302 && redirectCode != 303 && redirectCode != 307 && redirectCode != 308) {
                  this.connection = connection;
                  break;
               }

               // redirects are followed manually so the protocol can be checked
               String location = connection.getHeaderField(StringDecoder.decode(-756794712389685L));
               connection.disconnect();
               // A redirect with no location header ends the open as a ProtocolException, which
               // the catch below wraps as a NetworkException.
               if (location == null) {
                  throw new ProtocolException(StringDecoder.decode(-756833367095349L));
               }

               // The location is resolved against the current URL, so a relative location keeps
               // the previous host; only two accepted protocol strings may follow.
               requestUrl = new URL(requestUrl, location);
               String protocol = requestUrl.getProtocol();
               if (!StringDecoder.decode(-756932151343157L).equals(protocol) && !StringDecoder.decode(-756957921146933L).equals(protocol)) {
                  throw new ProtocolException(StringDecoder.decode(-757413187680309L).concat(String.valueOf(protocol)));
               }

               redirectCount = attempt;
            }
         } catch (IOException e) {
            String uri = String.valueOf(dataSpec.uri.toString());
            throw new NetworkException(StringDecoder.decode(-756678748272693L).concat(uri), e, 2000, 1);
         }

         int responseCode;
         try {
            responseCode = connection.getResponseCode();
            this.responseCode = responseCode;
         } catch (IOException e) {
            this.closeConnection();
            String uri = String.valueOf(dataSpec.uri.toString());
            throw new NetworkException(StringDecoder.decode(-757550626633781L).concat(uri), e, 2000, 1);
         }

         if (responseCode >= 200 && responseCode <= 299) {
            // A 200 reply to a request that started past zero means the server ignored the range
            // and sent the whole body, so for position 1000 the first 1000 bytes are skipped in
            // read. A 206, or a request from zero, needs no skip.
            this.rangeOffset = responseCode != 200 || position == 0L ? 0L : position;
            if (length != -1L) {
               this.contentLength = length;
            } else {
               HttpURLConnection current = this.connection;
               String contentLengthHeader = current.getHeaderField(StringDecoder.decode(-756979395983413L));
               long parsedLength;
               if (!TextUtils.isEmpty(contentLengthHeader)) {
                  try {
                     parsedLength = Long.parseLong(contentLengthHeader);
                  } catch (NumberFormatException e) {
                     // An unparsable length header is logged and treated as unknown instead of
                     // failing the open.
                     StringBuilder builder = new StringBuilder();
                     StringHelpers.appendString(-757095360100405L, builder, contentLengthHeader);
                     Logger2.logError(builder.append(StringDecoder.decode(-757215619184693L)).toString());
                     parsedLength = -1L;
                  }
               } else {
                  parsedLength = -1L;
               }

               String contentRangeHeader = current.getHeaderField(StringDecoder.decode(-756494064678965L));
               if (!TextUtils.isEmpty(contentRangeHeader)) {
                  Matcher matcher = contentRangePattern.matcher(contentRangeHeader);
                  if (matcher.find()) {
                     try {
                        // Both range ends are inclusive, so 0-499 gives 500 bytes.
                        long rangeLength = Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1)) + 1L;
                        if (parsedLength < 0L) {
                           parsedLength = rangeLength;
                        } else if (parsedLength != rangeLength) {
                           Logger2.logWarn(StringDecoder.decode(-756554194221109L) + contentLengthHeader + StringDecoder.decode(-756652978468917L) + contentRangeHeader + StringDecoder.decode(-756670158338101L));
                           parsedLength = Math.max(parsedLength, rangeLength);
                        }
                     } catch (NumberFormatException e) {
                        StringBuilder builder = new StringBuilder();
                        StringHelpers.appendString(-757224209119285L, builder, contentRangeHeader);
                        Logger2.logError(builder.append(StringDecoder.decode(-773283091839029L)).toString());
                     }
                  }
               }

               // The skip is subtracted because read counts only bytes after it: a length of 5000
               // with a 1000-byte skip leaves 4000. An unknown length stays -1.
               this.contentLength = parsedLength != -1L ? parsedLength - this.rangeOffset : -1L;
            }

            try {
               this.inputStream = this.connection.getInputStream();
            } catch (IOException e) {
               this.closeConnection();
               throw new NetworkException(e, 2000, 1);
            }

            // opened is set only after the stream is obtained, so close fires transferEnded only
            // for opens that reached transferStarted.
            this.opened = true;
            this.transferStarted(dataSpec);
            return this.contentLength;
         }

         this.connection.getHeaderFields();
         this.closeConnection();
         int errorCode = this.responseCode;
         int sdkVersion = ArraySearch.SDK_INT;
         Throwable failure = new ResponseCodeException(errorCode, null);
         // A 416 reply also carries a RangeNotSatisfiableException as its cause.
         if (this.responseCode == 416) {
            failure.initCause(new RangeNotSatisfiableException());
         }

         throw failure;
      } catch (Throwable thrown) {
         // Every failure is rethrown unchanged, checked or not, through the generic helper, so
         // open needs no throws clause.
         throw rethrow(thrown);
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws NetworkException {
      try {
         // The pending skip runs on the first read after open; if an exception cuts it short, the
         // next read resumes from the updated bytesSkipped.
         if (this.bytesSkipped != this.rangeOffset) {
            // skip bytes the server sent before the requested position
            byte[] skipBuffer = (byte[])reusableBuffer.getAndSet(null);
            if (skipBuffer == null) {
               skipBuffer = new byte[4096];
            }

            while (true) {
               long skipped = this.bytesSkipped;
               long toSkip = this.rangeOffset;
               if (skipped == toSkip) {
                  break;
               }

               // Each pass reads the smaller of the buffer length and what is left to skip.
               int chunk = (int)Math.min(toSkip - skipped, skipBuffer.length);
               int read = this.inputStream.read(skipBuffer, 0, chunk);
               // The interrupt flag is checked and cleared after each blocking read, so a
               // cancelled thread stops skipping.
               if (Thread.interrupted()) {
                  throw new InterruptedIOException();
               }

               if (read == -1) {
                  throw new EOFException();
               }

               this.bytesSkipped += (long)read;
               // Skipped bytes still count as transferred to listeners even though they never
               // reach the caller.
               this.bytesTransferred(read);
            }

            // This line is not reached when skipping throws; the shared slot then stays empty and
            // the next skip allocates a fresh array.
            reusableBuffer.set(skipBuffer);
         }

         // A zero-length read returns 0 without touching the stream, but only after the skip has
         // finished.
         if (length == 0) {
            return 0;
         }

         long total = this.contentLength;
         if (total != -1L) {
            long remaining = total - this.bytesRead;
            // Once a known length has been fully consumed, read reports end of input without
            // another stream read.
            if (remaining == 0L) {
               return -1;
            }

            length = (int)Math.min(length, remaining);
         }

         int read = this.inputStream.read(buffer, offset, length);
         if (read != -1) {
            this.bytesRead += (long)read;
            this.bytesTransferred(read);
            return read;
         }

         // A stream that ends before a known length throws EOFException; with an unknown length,
         // -1 is plain end of input.
         if (this.contentLength != -1L) {
            throw new EOFException();
         }

         return -1;
      } catch (IOException e) {
         throw new NetworkException(e, 2000, 2);
      }
   }

   @Override
   public final Uri getUri() {
      HttpURLConnection current = this.connection;
      Uri uri;
      if (current == null) {
         uri = null;
      } else {
         // Reports the connection's URL, which after redirects is the final one rather than the
         // DataSpec URI.
         uri = Uri.parse(current.getURL().toString());
      }

      return uri;
   }

   @Override
   public final void close() throws NetworkException {
      // The finally block runs even when closing the stream fails. The connection is dropped,
      // transferEnded fires once per successful open, and the request set is cleared before the
      // NetworkException propagates.
      HashSet requests = this.openedRequests;
      try {
         InputStream stream = this.inputStream;
         if (stream != null) {
            int sdkVersion = ArraySearch.SDK_INT;
            try {
               stream.close();
            } catch (IOException e) {
               throw new NetworkException(e, 2000, 3);
            }
         }
      } finally {
         this.inputStream = null;
         this.closeConnection();
         if (this.opened) {
            this.opened = false;
            this.transferEnded();
         }

         requests.clear();
      }
   }

   /**
    * Disconnect failures are only logged, and the field is cleared either way, so later calls see
    * no connection.
    */
   public final void closeConnection() {
      HttpURLConnection current = this.connection;
      if (current != null) {
         try {
            current.disconnect();
         } catch (Exception e) {
            StringDecoder.decode(-773403350923317L);
            Logger2.logErrorMarker();
         }

         this.connection = null;
      }

   }

   /**
    * The cast to T is erased, so the original throwable is thrown as it is; the RuntimeException
    * return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
