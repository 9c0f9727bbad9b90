package app.lens2;

public abstract class AbstractEventSource extends EventSourceBase {
    public AbstractEventSource(ConstructorMarker marker) {
        super(null);
    }

    public AbstractEventSource() {
        super(null);
    }
}
