/*
 * Immutable description of a read request: a Uri, a fixed copy of the request headers, a start
 * offset, a length and flags, all checked once in the constructor. toString joins the fields with
 * encoded text pieces.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {

  public static final int FLAGS_NONE = 0;

  public final Uri uri;

  public final Map<String, String> headers;

  public final long position;

  public final long length;

  public final int flags;


  /**
   * Shorthand for a request with no headers and FLAGS_NONE.
   */
  public DataSpec(Uri uri, long position, long length) {
    this(uri, Collections.emptyMap(), position, length, FLAGS_NONE);
  }

  public DataSpec(
      Uri uri,
      Map<String, String> httpRequestHeaders,
      long absoluteStreamPosition,
      long length,
      int flags) {
    ParcelUtils.checkArgumentTrue(absoluteStreamPosition >= 0);
    ParcelUtils.checkArgumentTrue(absoluteStreamPosition >= 0);
    // Length must be positive or exactly -1, so zero and every other negative value is rejected.
    ParcelUtils.checkArgumentTrue(length > 0 || length == -1L);
    // Throws NullPointerException right away when uri is null.
    uri.getClass();
    this.uri = uri;
    // Copies the caller's map before wrapping it, so later changes to that map do not reach this
    // object and headers cannot be modified.
    this.headers = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
    this.position = absoluteStreamPosition;
    this.length = length;
    this.flags = flags;
  }

  @Override
  public String toString() {
    String uriString = uri.toString();
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.d(-1106108697540661L));
    sb.append(StringDecoder.d(-1105601891399733L));
    StringHelpers.appendString(-1105619071268917L, sb, uriString);
    sb.append(StringDecoder.d(-1105627661203509L));
    StringHelpers.appendLongThenText(sb, position, -1105640546105397L);
    StringHelpers.appendLongThenText(sb, length, -1105653431007285L);
    return sb.append(flags).append(StringDecoder.d(-1105692085712949L)).toString();
  }

  static {
    // Registers an encoded name when this class is first initialised.
    ModuleRegistry.register(StringDecoder.d(-1105700675647541L));
  }
}
