package app.lens2;

// Missing from the first commit: ConverterRegistry (kind 10) and ~15 excluded app.lens2 files name it; it is the tree's empty Observable (EmptyObservable3) under this name.
@SuppressWarnings("rawtypes")
public final class EmptyStream {
    public static final Observable EMPTY = EmptyObservable3.EMPTY;
    public static final Observable INSTANCE = EMPTY;

    private EmptyStream() {
    }
}
