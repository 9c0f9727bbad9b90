/*
 * Consumer of BaseState4 values that adds nothing to ValueConsumer beyond fixing its type.
 */
package app.lens2;

public interface ResultStream2 extends ValueConsumer<BaseState4> {
}
