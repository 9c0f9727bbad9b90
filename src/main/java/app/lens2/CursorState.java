/*
 * Mutable holder of two flags and a position starting at -1.
 */
package app.lens2;

public final class CursorState {
   public boolean active;
   public boolean done;
   public int position = -1;
}
