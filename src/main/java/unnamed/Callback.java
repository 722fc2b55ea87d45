/*
 * Abstract receiver whose single method takes one Entry for each event.
 */
package unnamed;

public abstract class Callback {
    public abstract void onEvent(unnamed.Entry entry);
}
