/*
 * Callback contract used by the subscribers in this package: onSubscribe receives a Cancelable2,
 * and items, errors and completion each have their own method.
 */
package app.lens2;

public interface Subscriber2<T> {
   void onSubscribe(Cancelable2 s);

   void onNext3(T t);

   void onError(Throwable t);

   void onComplete();
}
