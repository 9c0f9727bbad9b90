package app.lens2;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    public static final DisposeHandle NOOP = new NoopDisposable();
}
