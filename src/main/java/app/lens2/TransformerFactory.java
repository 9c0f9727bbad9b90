package app.lens2;

public interface TransformerFactory<I> {
    <T> ObservableTransform<T, T> transformObservable(I other);
    <T> CompletableTransform<T, T> transformCompletable(I other);
}
