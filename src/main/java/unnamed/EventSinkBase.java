package unnamed;

/**
 * A sink of events that are given an id each.
 */
public interface EventSinkBase {
}
