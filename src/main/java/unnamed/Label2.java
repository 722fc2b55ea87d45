/*
 * Immutable holder for a single text string.
 */
package unnamed;

public final class Label2 {

  public final String text;

    public Label2(String text) {
        this.text = text;
    }
}
