package app.lens2;

// Missing from the first commit: StringDropKt extends it (the text file-facade part before it); no member is called.
public abstract class TextKt {
}
