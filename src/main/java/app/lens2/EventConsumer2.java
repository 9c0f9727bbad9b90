/*
 * Callback interface with a single method that receives a Disposable.
 */
package app.lens2;

public interface EventConsumer2 {

   void onEvent(Disposable disposable);
}
