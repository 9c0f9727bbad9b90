/*
 * A runnable that hands one SurfaceResult, built around the stored surface, to the callback when
 * it runs.
 */
package app.camera;

import android.view.Surface;

import app.lens2.ValueConsumer;

public final class SurfaceEventTask implements Runnable {
    public final int kind;
    public final ValueConsumer callback;
    public final Surface surface;

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 sends code 3, and any other kind sends 4.
        switch (this.kind) {
            case 0:
                this.callback.accept(new SurfaceResult(3, this.surface));
                return;
            default:
                this.callback.accept(new SurfaceResult(4, this.surface));
                return;
        }
    }

    public SurfaceEventTask(ValueConsumer callback, Surface surface, int i) {
        this.kind = i;
        this.callback = callback;
        this.surface = surface;
    }
}
