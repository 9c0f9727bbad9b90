/*
 * Callback that receives an int position together with a value for it.
 */
package app.lens2;

public interface ItemCallback {
   void accept(int position, Object value);
}
