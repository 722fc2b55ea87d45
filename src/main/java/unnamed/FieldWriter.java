/*
 * Wraps one target object and implements several unrelated callbacks on it. These are
 * protobuf-style field writes onto an AbstractCodedWriter, web-message commands that start or stop
 * sessions in an EventHandler, remapping of failed tasks for a CodecAdapter, a timeout notice
 * carrying a PlayerException, a query request through an AdServiceClient, and an unwrap. Each
 * method casts target to the type it needs, so calling it on an instance built around another type
 * throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class FieldWriter
    implements WebMessageDispatcher, DiskTask, ValueCallback2, SampleSink, FieldSink {

  public final Object target;

  public FieldWriter(Object target) {
    this.target = target;
  }

  @Override
  public Object unwrapTarget() {
    return (WrappedTarget) target;
  }

  public FieldWriter(SessionParams params, PlayerException event) {
    this.target = event;
  }

  @Override
  public AdResponse get() {
    // Sends a request with the client's handle, the name of the QUERY_INFO_FORMAT flag and an
    // empty Bundle, then returns whatever the response payload's get() yields, cast to AdResponse.
    AdServiceClient client = (AdServiceClient) target;
    return (AdResponse)
        client.request(client.handle, null, FeatureFlags.QUERY_INFO_FORMAT.name(), null, null, new Bundle())
            .payload
            .get();
  }

  public FieldWriter(AbstractCodedWriter writer) {
    StringDecoder.decode(-2529834521589813L);
    Charset charset = ByteConstants.charset;
    this.target = writer;
    // Points the writer's output back at this object, so nested messages that writeGroup writes
    // through writer.output come back through these methods.
    writer.output = this;
  }

  @Override
  public void dispatchMessage(
      WebView view, CompatWebMessage message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxyHolder replyProxy) {
    String data = message.getData();
    String command;
    String argument;
    boolean matchesFirstCommand;
    try {
      // Any JSON error while reading the command or the nested argument reports an error and
      // returns without touching the handler.
      JSONObject json = new JSONObject(data);
      command = json.getString(StringDecoder.decode(-1020445574821941L));
      argument = json.getJSONObject(StringDecoder.decode(-1020475639593013L)).getString(StringDecoder.decode(-1020497114429493L));
      matchesFirstCommand = command.equals(StringDecoder.decode(-1020548654037045L));
    } catch (JSONException e) {
      StringDecoder.decode(-1021214373967925L);
      AudioUtil.reportError();
      return;
    }

    EventHandler handler = (EventHandler) this.target;
    try {
      // The first command creates a session for the argument. The second stops the session stored
      // under the argument in the handler's map and removes it, and does nothing when none is
      // stored. Any other command is ignored.
      if (matchesFirstCommand) {
        EventHandler.createSession(handler, argument);
      } else if (command.equals(StringDecoder.decode(-1020604488611893L))) {
        WebAdSession session = (WebAdSession) ((HashMap) handler.third).get(argument);
        if (session != null) {
          session.stop();
          ((HashMap) handler.third).remove(argument);
        }
      }

      return;
    } catch (JSONException e) {
    }
    // Reached only when createSession throws a JSONException; a successful dispatch returns before
    // this.
    StringDecoder.decode(-1021214373967925L);
    AudioUtil.reportError();
  }

  /**
   * Zigzag-encodes the value so small negatives stay small. Since + binds before ^, this is (value
   * >> 31) ^ (2 * value): -1 becomes 1, 1 becomes 2 and -2 becomes 3. The result goes to the same
   * writer call that writeInt32 uses.
   */
  public void writeSInt32(int fieldNumber, int value) {
    ((AbstractCodedWriter) this.target).writeEnumField(fieldNumber, value >> 31 ^ value + value);
  }

  @Override
  public Object mapLoadResult(OptionalValue task) {
    CodecAdapter adapter = (CodecAdapter) this.target;
    OptionalValue result;
    // Successful or cancelled tasks, and failures that carry no ResultStatus, are returned
    // unchanged.
    if (!task.isSuccessful() && !(((CompletableTask) task).isCancelled)) {
      Exception error = task.getException();
      if (error instanceof ResultStatus) {
        int statusCode = ((ResultStatus) error).status.f;
        // Statuses 43001, 43002, 43003 and 17 swap in the WorkStore future from the adapter's
        // handler. Statuses 43000 and 15 each give a fresh task failed with its own message. Any
        // other status, such as 500, returns the original task.
        if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
          if (statusCode == 43000) {
            Exception failure = new Exception(StringDecoder.decode(-2258328163973173L));
            result = new CompletableTask();
            ((CompletableTask) result).setException(failure);
          } else if (statusCode == 15) {
            Exception failure = new Exception(StringDecoder.decode(-2258100530706485L));
            result = new CompletableTask();
            ((CompletableTask) result).setException(failure);
          } else {
            result = task;
          }

          return result;
        } else {
          return ((WorkStore) adapter.handler).getFuture();
        }
      } else {
        return task;
      }
    } else {
      result = task;
      return result;
    }
  }

  public void writeInt32(int fieldNumber, int value) {
    ((AbstractCodedWriter) this.target).writeEnumField(fieldNumber, value);
  }

  /**
   * The same zigzag step on 64 bits, so -1L becomes 1L and 3L becomes 6L; the result then goes to
   * the same call as writeInt64.
   */
  public void writeSInt64(int fieldNumber, long value) {
    ((AbstractCodedWriter) this.target).writeFixed64Field(fieldNumber, value >> 63 ^ value + value);
  }

  public void writeInt64(int fieldNumber, long value) {
    ((AbstractCodedWriter) this.target).writeFixed64Field(fieldNumber, value);
  }

  public void writeBool(int fieldNumber, boolean value) {
    ((AbstractCodedWriter) this.target).writeBoolField(fieldNumber, value);
  }

  public void writeBytes(int fieldNumber, ByteSequence value) {
    ((AbstractCodedWriter) this.target).writeBytesField(fieldNumber, value);
  }

  /**
   * Raw bits keep NaN payloads as they are instead of folding them to one NaN; they take the same
   * writer call as writeUInt64 and writeSFixed64.
   */
  public void writeDouble(int fieldNumber, double value) {
    ((AbstractCodedWriter) this.target).writeUInt64Field(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public void writeUInt32(int fieldNumber, int value) {
    ((AbstractCodedWriter) this.target).writeSInt32Field(fieldNumber, value);
  }

  public void writeSFixed32(int fieldNumber, int value) {
    ((AbstractCodedWriter) this.target).writeUInt32Field(fieldNumber, value);
  }

  /**
   * Tells the listener of a timeout, passing the PlayerException stored by the two-argument
   * constructor.
   */
  @Override
  public void accept(Object listener) {
    ((StreamListener) listener).onTimeout((PlayerException) this.target);
  }

  public void writeUInt64(int fieldNumber, long value) {
    ((AbstractCodedWriter) this.target).writeUInt64Field(fieldNumber, value);
  }

  public void writeFloat(int fieldNumber, float value) {
    ((AbstractCodedWriter) this.target).writeUInt32Field(fieldNumber, Float.floatToRawIntBits(value));
  }

  public void writeGroup(int fieldNumber, Object value, SchemaAccessor schema) {
    MessageInterface message = (MessageInterface) value;
    AbstractCodedWriter writer = (AbstractCodedWriter) this.target;
    // The values 3 and 4 match the protobuf start-group and end-group wire types, so the message
    // body sits between two marks with the same field number.
    writer.writeFixed32Field(fieldNumber, 3);
    schema.writeTo(message, writer.output);
    writer.writeFixed32Field(fieldNumber, 4);
  }

  public void writeEnum(int fieldNumber, int value) {
    ((AbstractCodedWriter) this.target).writeSInt32Field(fieldNumber, value);
  }

  public void writeFixed64(int fieldNumber, long value) {
    ((AbstractCodedWriter) this.target).writeFixed64Field(fieldNumber, value);
  }

  public void writeMessage(int fieldNumber, Object value, SchemaAccessor schema) {
    MessageInterface message = (MessageInterface) value;
    ((AbstractCodedWriter) this.target).writeMessageField(fieldNumber, message, schema);
  }

  public void writeRawInt(int fieldNumber, int value) {
    ((AbstractCodedWriter) this.target).writeUInt32Field(fieldNumber, value);
  }

  public void writeSFixed64(int fieldNumber, long value) {
    ((AbstractCodedWriter) this.target).writeUInt64Field(fieldNumber, value);
  }
}
