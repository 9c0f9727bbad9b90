package app.lens2;

/**
 * State of the info card button tooltip (Visible or IdentityRectFilter); a new window rectangle
 * gives the state to show next.
 */
public abstract class AbstractVpMapper {
    public AbstractVpMapper(AbstractOptions3 marker) {
    }

    public abstract Object withRectangle(Object rectangle);
}
