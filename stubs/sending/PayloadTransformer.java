/*
 * Stand-in for datatransport's Transformer: turns an event's payload into bytes.
 */
package sending;

public interface PayloadTransformer {
    Object apply(Object payload);
}
