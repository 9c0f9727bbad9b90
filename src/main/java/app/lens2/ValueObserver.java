/*
 * Callback pair receiving values through onNext2 and failures through onError2.
 */
package app.lens2;

public interface ValueObserver<T> {
  void onError2(Throwable throwable);

  void onNext2(T value);
}
