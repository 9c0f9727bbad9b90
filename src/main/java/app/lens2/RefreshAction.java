package app.lens2;

/**
 * The AR bar tooltip's third request (after NullResult and EmptyMarker7): LensActionHandler kind 0
 * marks the tooltip as shown (StateSource.getSession), then ends in EmptyResult3. Not ActionRouter's
 * RefreshAction, which is a BaseHolder3 singleton (that file is still out of the build), so this one
 * has no INSTANCE. Nothing sends one yet.
 */
public final class RefreshAction extends AbstractSource {
    public RefreshAction() {
        super(null);
    }
}
