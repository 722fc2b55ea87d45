/*
 * Extends EventSinkBase without adding any members of its own.
 */
package unnamed;

public interface EventSink extends EventSinkBase {}
