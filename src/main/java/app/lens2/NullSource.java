package app.lens2;

public final class NullSource extends SourceKind
{
    public static final NullSource INSTANCE;
    
    static {
        INSTANCE = new NullSource();
    }
    
    public NullSource() {
        super(null);
    }
}
