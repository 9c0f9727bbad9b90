package app.lens2;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.util.Util;

// Missing from the first commit; LensFilterState.DEFAULT is `new LensFilterStateBuilder().build()`.
// LensFilterState is the copy's track-selector parameters (its fields, equals, hashCode and parcel
// order are ExoPlayer's DefaultTrackSelector.Parameters under other names), so this is its builder,
// on MediaHelper as the base builder (MetadataEntry's own default reads MediaHelper(0)'s text
// language and role flags). Each field starts at that builder's default; build() passes them on in
// LensFilterState's constructor order.
public final class LensFilterStateBuilder extends MediaHelper {
    private int previewWidth;
    private int previewHeight;
    private int captureWidth;
    private int captureHeight;
    private boolean flashEnabled;
    private boolean torchEnabled;
    private boolean autoFocusEnabled;
    private int zoomLevel;
    private int exposureLevel;
    private boolean stabilizationEnabled;
    private int minFps;
    private int maxFps;
    private boolean hdrEnabled;
    private boolean nightModeEnabled;
    private boolean portraitEnabled;
    private boolean gridEnabled;
    private boolean metadataEnabled;
    private int metadataLevel;
    private boolean mirrored;
    private boolean soundEnabled;
    private boolean flipped;
    private int orientation;
    private final SparseArray featureOptions = new SparseArray();
    private final SparseBooleanArray enabledFeatures = new SparseBooleanArray();

    public LensFilterStateBuilder() {
        super(0);
        setDefaults();
    }

    /**
     * The defaults above, with the text language and role flags taken from the system captioning
     * settings (MediaHelper's context constructor) and the viewport set to the display's size, which
     * may change orientation (TrackSelectionHelper(Context) builds its parameters so).
     */
    public LensFilterStateBuilder(Context context) {
        super(context, 0);
        setDefaults();
        Point displaySize = Util.getCurrentDisplayModeSize(context);
        this.zoomLevel = displaySize.x;
        this.exposureLevel = displaySize.y;
        this.stabilizationEnabled = true;
    }

    private void setDefaults() {
        // Video limits (width, height, frame rate, bitrate) and the viewport are unbounded.
        this.previewWidth = Integer.MAX_VALUE;
        this.previewHeight = Integer.MAX_VALUE;
        this.captureWidth = Integer.MAX_VALUE;
        this.captureHeight = Integer.MAX_VALUE;
        this.flashEnabled = true;
        this.torchEnabled = false;
        this.autoFocusEnabled = true;
        this.zoomLevel = Integer.MAX_VALUE;
        this.exposureLevel = Integer.MAX_VALUE;
        this.stabilizationEnabled = true;
        // Audio limits (channel count, bitrate) are unbounded.
        this.minFps = Integer.MAX_VALUE;
        this.maxFps = Integer.MAX_VALUE;
        this.hdrEnabled = true;
        this.nightModeEnabled = false;
        this.portraitEnabled = false;
        this.gridEnabled = false;
        this.metadataEnabled = false;
        this.metadataLevel = 0;
        this.mirrored = false;
        this.soundEnabled = false;
        this.flipped = true;
        // The unset audio session id.
        this.orientation = 0;
    }

    public LensFilterState build() {
        return new LensFilterState(previewWidth, previewHeight, captureWidth, captureHeight, flashEnabled,
                torchEnabled, autoFocusEnabled, zoomLevel, exposureLevel, stabilizationEnabled, minFps, maxFps,
                hdrEnabled, nightModeEnabled, portraitEnabled, gridEnabled, (String) this.storage, this.flags,
                metadataEnabled, metadataLevel, mirrored, soundEnabled, flipped, orientation, featureOptions,
                enabledFeatures);
    }
}
