package app.lens2;

/**
 * The lenses entry of the AR bar items (BaseHolder3): the plain lens carousel. Mapped from
 * LensesMarker; ResultStateMapper gives it the LensBadgeState model.
 */
public final class Identity extends BaseHolder3 {
    public static final Identity INSTANCE = new Identity();

    public Identity() {
        super(null);
    }

    @Override
    public String toString() {
        return "Lenses";
    }
}
