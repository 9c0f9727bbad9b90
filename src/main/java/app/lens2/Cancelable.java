/*
 * Declares one no-argument cancel operation for implementers to supply.
 */
package app.lens2;

public interface Cancelable {
   void cancel();
}
