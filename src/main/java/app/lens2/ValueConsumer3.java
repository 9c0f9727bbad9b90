/*
 * Holds a LensScale and, when handling, reports it to the listener's onPlayerError.
 */
package app.lens2;

/**
 * Passes its {@link LensScale} to a {@link PlaybackListener}.
 */
public final class ValueConsumer3 implements ActionListener2 {
    public final int variant;
    public final LensScale target;

    public ValueConsumer3(LensScale target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void handle(PlaybackListener listener) {
        // Variant 0 and every other value take the same call, so the variant does not change
        // behaviour.
        switch (variant) {
            case 0:
                listener.onPlayerError(target);
                return;
            default:
                listener.onPlayerError(target);
                return;
        }
    }
}
