package app.lens2;

/** A counter that values are added to. */
public interface Counter {
    void add(long difference);
}
