/*
 * Mutable set of per-frame render settings. Both matrices start as the shared
 * EmptyPools.EMPTY_FLOATS array and quality starts at PREVIEW. All other fields keep Java defaults
 * until set.
 */
package app.lens2;

public final class RenderOptions implements Marker15 {
    public int filterMode;
    public com.belrorix.camerakit.internal.g0_2 quality;
    public int rotation;
    public float scaleY;
    public float scaleX;
    public float[] transformMatrix = EmptyPools.EMPTY_FLOATS;
    public boolean flipped;
    public float[] colorMatrix = EmptyPools.EMPTY_FLOATS;
    public boolean mirrored;
    public int cropRight;
    public int cropLeft;
    public int cropTop;
    public int width;
    public int height;
    public long timestampUs;

    public RenderOptions() {
        this.quality = com.belrorix.camerakit.internal.g0_2.PREVIEW;
    }
}
