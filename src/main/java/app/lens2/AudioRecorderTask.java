package app.lens2;

/**
 * Wraps one of three bound calls. The constructor sets kind, and getValue2 casts receiver back to
 * that constructor's type.
 */
public final class AudioRecorderTask extends TypedBinding implements ValueSupplier4 {

    // Selects which bound call getValue2 performs.
    public final int kind;

    public AudioRecorderTask(Supplier loader) {
        super(0, loader, Supplier.class, "get", "get()Ljava/lang/Object;", 0);
        kind = 0;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            // Kinds 1 and 2 (the recorder's countdown, AudioRecorder.stop) were moved, with their
            // constructors, to AudioRecorderTaskCases.java; only kind 0 can be constructed here.
            case 0:
            default:
                return ((Supplier) receiver).get();
        }
    }
}
