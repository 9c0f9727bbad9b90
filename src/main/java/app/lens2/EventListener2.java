/*
 * Consumer interface fixed to values of type AbstractBase2.
 */
package app.lens2;

public interface EventListener2 extends ValueConsumer<AbstractBase2> {
}
