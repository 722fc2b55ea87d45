/*
 * Converts a value, failing with a JSON, wrapped or error-code exception.
 */
package unnamed;

import org.json.JSONException;

public interface JsonMapper {
  Object convert(Object value) throws JSONException, WrappedException, ErrorCodeException;
}
