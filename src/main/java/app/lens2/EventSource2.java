/*
 * Value sink fixed to ShoppingConfig, adding no members.
 */
package app.lens2;

public interface EventSource2 extends ValueSink<ShoppingConfig> {
}
