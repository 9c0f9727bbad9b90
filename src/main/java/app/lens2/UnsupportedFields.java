package app.lens2;

// Missing from the first commit; AbstractLensStateHolder.initialize() needs it: the default for a
// TimeField slot no source filled, the unsupported duration field of that kind.
public final class UnsupportedFields {
    private UnsupportedFields() {
    }

    public static TimeField forKind(DurationKind kind) {
        return UnsupportedDurationField.of(kind);
    }
}
