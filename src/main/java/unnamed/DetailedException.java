/*
 * Exception that passes a title, a cause and an integer straight to BaseException.
 */
package unnamed;

public final class DetailedException extends BaseException {

  public DetailedException(final String title, final Exception e, final int i) {
    super(title, e, i);
  }
}
