package app.lens2;

/** A counter that values are added to (LongAdderCounter counts with a LongAdder where there is one). */
public interface az1 {
    void f(long value);
}
