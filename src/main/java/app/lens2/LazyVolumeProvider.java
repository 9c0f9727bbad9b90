/*
 * Supplies volume from a lazily built bridge: the ResourceTask receives this provider, and
 * PUBLICATION mode lets racing threads compute it while publishing a single value to all.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

public final class LazyVolumeProvider implements VolumeSource {
    public final LensCore volumeSource;
    public final ValueHolder4 volumeLazy;

    @Override
    public ObservableBridge<TwoFlags, UnitValue> getVolume() {
        return (ObservableBridge) this.volumeLazy.getValue();
    }

    public LazyVolumeProvider(LensCore volumeSource) {
        this.volumeSource = volumeSource;
        this.volumeLazy = MediaUtils.lazyOf(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceTask(this));
    }
}
