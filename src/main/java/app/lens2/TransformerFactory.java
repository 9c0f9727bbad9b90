package app.lens2;

public interface TransformerFactory<I> {
    <T> Transformer5<T, T> transformObservable(I other);
    <T> CompletableTransform<T, T> transformCompletable(I other);
}
