/*
 * Singleton lens state with no fields; its superclass receives null.
 */
package app.lens2;

public final class DefaultLensState extends AbstractLensBase3
{
    public static final DefaultLensState INSTANCE;
    
    static {
        INSTANCE = new DefaultLensState();
    }

    public DefaultLensState() {
        super(null);
    }
}
