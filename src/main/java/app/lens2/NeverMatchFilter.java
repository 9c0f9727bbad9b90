/*
 * EventFilter that rejects every GestureEvent; the single INSTANCE is enough because it holds no
 * state.
 */
package app.lens2;

public final class NeverMatchFilter implements EventFilter {
    public final static NeverMatchFilter INSTANCE = new NeverMatchFilter();

    @Override
    public final boolean matches(GestureEvent _debugEvent) {
        return false;
    }
}
