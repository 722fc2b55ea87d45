/*
 * IllegalArgumentException whose message is built from a minimum and a maximum length, with each
 * number appended after a decoded piece of text.
 */
package unnamed;

public final class InvalidRangeException extends IllegalArgumentException {
	  public InvalidRangeException(int minLength, int maxLength) {
	    super(buildMessage(minLength, maxLength));
	  }

	  private static String buildMessage(int minLength, int maxLength) {
	    StringBuilder builder = new StringBuilder();
	  	StringHelpers.appendInt(-2286022113097781L, builder, minLength);
		return StringHelpers.appendIntAndBuild(-2286146667149365L, builder, maxLength);
	  }

}
