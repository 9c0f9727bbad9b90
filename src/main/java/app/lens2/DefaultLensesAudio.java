// Missing from the first commit; needed by DefaultLensesComponent, which keeps the lenses' audio state
// (getLensesAudio: its enabled stream and the camera component's audio resolver) under this name.
package app.lens2;

/**
 * The lenses' audio-enabled state: the tree's PendingBooleanResult (its pending callback is cleared
 * when disposeOnClose is disposed).
 */
public final class DefaultLensesAudio extends PendingBooleanResult {
    public DefaultLensesAudio(CompositeDisposable disposeOnClose) {
        super(disposeOnClose);
    }
}
