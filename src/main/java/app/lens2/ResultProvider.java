package app.lens2;

public interface ResultProvider<T, R> extends Labeled {

    hp2<AbstractHolder<R>> observeResults();
}
