package app.lens2;

/**
 * The tooltip action that watches whether the favorites tooltip may show (ActionHandler2 kind 0:
 * when it may, it is shown at once and marked as shown 3 seconds later). Shared single
 * instance; the superclass is given null.
 */
// DispatchingFunction (kind 11) maps a lens request to this action under the name LensRequestMarker.
public final class ObserveTooltip extends Sentinel {

  public static final ObserveTooltip INSTANCE = new ObserveTooltip();

  public ObserveTooltip() {
    super(null);
  }
}
