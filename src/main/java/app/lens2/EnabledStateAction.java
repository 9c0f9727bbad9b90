/*
 * A listener that sets the pending part of each StreamState2 to the enabled flag fixed at
 * construction.
 */
package app.lens2;

public class EnabledStateAction implements UpdateListener {
    public final boolean enabled;

    public EnabledStateAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onUpdate(StreamState2 state) {
        state.pending.setEnabled(enabled);
    }
}
