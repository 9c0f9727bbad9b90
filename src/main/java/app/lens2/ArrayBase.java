package app.lens2;

/** Base of the holders of an array of values. */
public abstract class ArrayBase<T> {
    public final T[] array;

    public ArrayBase(T[] array) {
        this.array = array;
    }
}
