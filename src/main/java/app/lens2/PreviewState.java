/*
 * Stateless singleton state that passes null to AbstractBase7 and prints as "Preview".
 */
package app.lens2;

public final class PreviewState extends AbstractBase7 {

    public static final PreviewState INSTANCE = new PreviewState();

    public PreviewState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Preview";
    }
}
