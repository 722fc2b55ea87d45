/*
 * Recovery step of a callback future: the fallback input is used as a JsonConverter3 that turns
 * the error into a replacement future, and setResult completes this future with it. A converter
 * that returns null raises a NullPointerException whose message names the converter.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;

public final class ResultValidatingMapper extends CallbackFutureTask {
   @Override
   public final Object recoverFrom(Object input, Throwable error) throws IOException, JSONException, WrappedException, ProcessingException, ErrorCodeException, RequestException {
      JsonConverter3 converter = (JsonConverter3)input;
      ListenableFuture future = converter.convert(error);
      String message = StringDecoder.decode(-1113921243052085L);
      if (future != null) {
         return future;
      } else {
         // Null is rejected here so the task is never completed with a null future.
         throw new NullPointerException(StringDecoder.describe(message, converter));
      }
   }

   @Override
   public final void setResult(Object value) {
      this.complete((ListenableFuture)value);
   }

   public ResultValidatingMapper(Future2 future, Class exceptionType, Object fallback) {
      super(future, exceptionType, fallback);
   }
}
