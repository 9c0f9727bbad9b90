/*
 * Shared singleton LensSelectionState, built by passing null to its superclass.
 */
package app.lens2;

public final class LensNoneState extends LensSelectionState {
    public static final LensNoneState instance = new LensNoneState();

    public LensNoneState() {
        super(null);
    }
}
