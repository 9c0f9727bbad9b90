/*
 * Carries an upcoming-outputs stream, a repository and an enabled-flag stream, and exposes outputs
 * through holders made by MediaUtils.createDefault. The two holders wrap initializers given this
 * object and the tags 1 and 0; getOutputs reads the first holder and casts its value to an
 * observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

public final class LensOutputsSource implements LensEventListener2 {
    /**
     * Field initializers run before the constructor body, so an initializer that read the
     * constructor fields during construction would see them as null.
     */
    public final LazyHolder outputs = MediaUtils.createDefault(new LazyInitializer(this, 1));
    public final LazyHolder outputsLazy = MediaUtils.createDefault(new LazyInitializer(this, 0));
    public final Observable<LensCore2> upcomingOutputs;
    public final LensRepository outputsConfig;
    public final Observable<Boolean> upcomingMessageEnabled;

    @Override
    public final Observable<BaseOptions> getOutputs() {
        Object value = this.outputs.getValue();
        // Throws if the holder yields null, so callers never receive a null stream.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }

    public LensOutputsSource(Observable<LensCore2> upcomingOutputs, LensRepository outputsConfig, Observable<Boolean> upcomingMessageEnabled) {
        // Only this argument is null-checked; the other two are stored exactly as given.
        Intrinsics.checkNotNullParameter(upcomingMessageEnabled, "upcomingMessageEnabled");
        this.upcomingOutputs = upcomingOutputs;
        this.outputsConfig = outputsConfig;
        this.upcomingMessageEnabled = upcomingMessageEnabled;
    }
}
