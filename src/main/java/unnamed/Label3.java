/*
 * Holds a single text string that is fixed at construction.
 */
package unnamed;

public final class Label3 {

    public final String text;

    public Label3(String text) {
        this.text = text;
    }
}
