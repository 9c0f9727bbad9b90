package app.lens2;

// Missing from the first commit: SequenceUtilsKt extends it (the sequence file-facade part before it, like
// TextKt for StringDropKt); no member is called.
public abstract class SequenceUtilsBase {
}
