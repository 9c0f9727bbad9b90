package app.lens2;

/** A publishing stream of the first form, which a ref-counted share rebuilds from its source and buffer size. */
public interface TypeHolder<T> {
}
