package app.lens2;

/** A counter that values are added to; as an az1, f adds too. */
public interface Counter extends az1 {
    void add(long difference);

    @Override
    default void f(long value) {
        add(value);
    }
}
