/*
 * Stateless BaseEffect that passes null to its parent; the shared INSTANCE prints as "Create".
 */
package app.lens2;

public final class CreateAction extends BaseEffect {
    public static final CreateAction INSTANCE = new CreateAction();

    public CreateAction() {
        super(null);
    }

    @Override
    public String toString() {
        return "Create";
    }
}
