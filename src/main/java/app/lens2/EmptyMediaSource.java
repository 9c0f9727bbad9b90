/*
 * Singleton PositionBase with no state, shared through INSTANCE.
 */
package app.lens2;

public final class EmptyMediaSource extends PositionBase {

    public static final EmptyMediaSource INSTANCE = new EmptyMediaSource();

    public EmptyMediaSource() {
        super(null);
    }
}
