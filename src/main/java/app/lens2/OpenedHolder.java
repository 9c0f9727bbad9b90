package app.lens2;

/**
 * An AR bar model that is shown (the bar is open), whichever item it selects; the bar's other model
 * is {@link ClosedState2}. Implemented by {@link lens2.BadgeState}.
 */
public interface OpenedHolder {
}
