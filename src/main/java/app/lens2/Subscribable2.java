package app.lens2;

public interface Subscribable2<T> {

    void subscribe(LensObserver2<? super T> o2);
}
