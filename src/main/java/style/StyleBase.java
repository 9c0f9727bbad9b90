package style;

/** Base of the styles; the int tells the kind apart. */
public abstract class StyleBase {
    public final int kind;

    public StyleBase(int kind) {
        this.kind = kind;
    }
}
