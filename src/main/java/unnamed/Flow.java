/*
 * Declares collect, which takes a FlowCollector and a Continuation and returns an Object.
 */
package unnamed;

public interface Flow {

   Object collect(FlowCollector FlowCollector, Continuation continuation);
}
