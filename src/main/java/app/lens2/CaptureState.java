/*
 * Singleton state object whose text form is "Capture"; its superclass receives null.
 */
package app.lens2;

public final class CaptureState extends AbstractBase7
{
    public static final CaptureState INSTANCE;
    
    static {
        INSTANCE = new CaptureState();
    }

    public CaptureState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Capture";
    }
}
