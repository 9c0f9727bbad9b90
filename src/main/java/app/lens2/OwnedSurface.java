/*
 * Wraps an Android Surface with a flag that says whether this wrapper owns it. Only getSurface and
 * release do anything. Every other SurfaceOutput method throws UnsupportedOperationException, so
 * callers can use this object only as a holder for the surface.
 */
package app.lens2;

import android.view.Surface;

public final class OwnedSurface implements SurfaceOutput {

    public final Surface surface;

    /**
     * When false, the surface belongs to another owner and release() leaves it alone.
     */
    public final boolean releaseOnClose;

    public OwnedSurface(Surface surface, boolean releaseOnClose) {
        this.surface = surface;
        this.releaseOnClose = releaseOnClose;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException();
    }

    @Override
    public com.belrorix.camerakit.internal.o5_2 getEncoder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPresentationTime(long timeUs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void start() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void stop() {
        throw new UnsupportedOperationException();
    }

    /**
     * Releases the output surface.
     * <p>
     * Only takes effect if this surface was created with {@code releaseOnClose = true}.
     */
    @Override
    public void release() {
        if (releaseOnClose) {
            surface.release();
        }
    }
}
