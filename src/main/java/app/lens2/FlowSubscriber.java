/*
 * Subscriber2 that redeclares onSubscribe with the same signature.
 */
package app.lens2;

public interface FlowSubscriber<T> extends Subscriber2<T> {
   @Override
   void onSubscribe(Cancelable2 subscription);
}
