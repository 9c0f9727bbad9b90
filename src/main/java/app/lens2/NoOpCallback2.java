/*
 * Stateless shared singleton implementing SignalMarker, with no members of its own.
 */
package app.lens2;

public final class NoOpCallback2 implements SignalMarker {
   public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}
