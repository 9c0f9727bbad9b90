/*
 * Consumer of BaseState values, declaring no members of its own.
 */
package app.lens2;

public interface ComponentObserver extends ValueConsumer<BaseState> {
}
