package app.lens2;

public abstract class BaseTransport {

    public BaseTransport(DefaultOptions options) {
        // The options are not used; this only delegates to the no-argument constructor.
        this();
    }

    public BaseTransport() {
        super ();
    }
}
