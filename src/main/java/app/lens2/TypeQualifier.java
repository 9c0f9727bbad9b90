package app.lens2;

/** Base of the type qualifiers; the int is the qualifier kind. */
public abstract class TypeQualifier {
    public final int kind;

    public TypeQualifier(int kind) {
        this.kind = kind;
    }
}
