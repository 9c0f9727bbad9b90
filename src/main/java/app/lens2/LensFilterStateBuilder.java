package app.lens2;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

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
    private final SparseArray featureOptions;
    private final SparseBooleanArray enabledFeatures;

    public LensFilterStateBuilder() {
        super(0);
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
        this.featureOptions = new SparseArray();
        this.enabledFeatures = new SparseBooleanArray();
    }

    public LensFilterState build() {
        return new LensFilterState(previewWidth, previewHeight, captureWidth, captureHeight, flashEnabled,
                torchEnabled, autoFocusEnabled, zoomLevel, exposureLevel, stabilizationEnabled, minFps, maxFps,
                hdrEnabled, nightModeEnabled, portraitEnabled, gridEnabled, (String) this.storage, this.flags,
                metadataEnabled, metadataLevel, mirrored, soundEnabled, flipped, orientation, featureOptions,
                enabledFeatures);
    }
}
