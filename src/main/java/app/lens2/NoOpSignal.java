/*
 * Stateless singleton implementation of SignalSpec that adds no members.
 */
package app.lens2;

public final class NoOpSignal implements SignalSpec {
   public static final NoOpSignal INSTANCE = new NoOpSignal();
}
