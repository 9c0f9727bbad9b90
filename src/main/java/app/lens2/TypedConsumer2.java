/*
 * Consumer of BaseRecord values that adds no methods.
 */
package app.lens2;

public interface TypedConsumer2 extends ValueConsumer<BaseRecord> {

}
