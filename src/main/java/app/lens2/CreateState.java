/*
 * Stateless singleton state whose toString is "Create"; the superclass receives null.
 */
package app.lens2;

public final class CreateState extends StateBase {
    public static final CreateState INSTANCE = new CreateState();

    public CreateState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Create";
    }
}
