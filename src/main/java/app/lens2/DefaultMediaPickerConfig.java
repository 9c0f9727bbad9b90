// Missing from the first commit; needed by DefaultLensesComponent, which hands a fresh one to the
// media picker configuration consumer and reads its media source.
package app.lens2;

import config.MediaPickerConfig;

/**
 * The media picker configuration before a consumer adjusts it: no media source, so the picker is
 * off until a consumer sets one (setting a source turns it on; setEnabled can turn it off again).
 */
public final class DefaultMediaPickerConfig implements MediaPickerConfig {
    public boolean enabled;
    public MediaRepository mediaSource;

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public MediaRepository getMediaSource() {
        return mediaSource;
    }

    @Override
    public void setMediaSource(MediaRepository mediaSource) {
        this.mediaSource = mediaSource;
        this.enabled = mediaSource != null;
    }
}
