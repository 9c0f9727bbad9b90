package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

public final class LazyVolumeProvider implements VolumeProvider {
    public final Core volumeSource;
    public final ValueHolder4 volumeLazy;

    @Override
    public LensMapper4<TwoFlags, UnitValue> getVolume() {
        return (LensMapper4) this.volumeLazy.getValue();
    }

    public LazyVolumeProvider(Core volumeSource) {
        this.volumeSource = volumeSource;
        // The volume value is built on the first getVolume call, in PUBLICATION mode, from a task
        // that receives this provider.
        this.volumeLazy = MediaUtils.lazyOf(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceTask(this));
    }
}
