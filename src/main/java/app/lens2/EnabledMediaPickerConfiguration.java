// Missing from the first commit; needed by CameraComponent, which builds the media picker feature when
// its mediaPickerConfiguration is one, and by LensesComponentFactoryCases.kt (as DefaultMediaPicker).
package app.lens2;

/**
 * The configuration of a media picker that is shown. LensesComponentFactoryCases.kt makes one from the
 * media repository, two boolean streams and a flag (all false there); no caller reads any of them back
 * yet, and the first commit doesn't name the last three, so they keep the order they are given in.
 */
public class EnabledMediaPickerConfiguration implements MediaPickerConfiguration {
    public final MediaRepository mediaRepository;
    public final Observable<Boolean> firstSignal;
    public final Observable<Boolean> secondSignal;
    public final boolean flag;

    public EnabledMediaPickerConfiguration(MediaRepository mediaRepository, Observable<Boolean> firstSignal,
            Observable<Boolean> secondSignal, boolean flag) {
        this.mediaRepository = mediaRepository;
        this.firstSignal = firstSignal;
        this.secondSignal = secondSignal;
        this.flag = flag;
    }
}
