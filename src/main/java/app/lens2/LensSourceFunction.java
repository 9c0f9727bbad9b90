package app.lens2;

// Missing from the first commit; needed by LensesProcessorImpl, whose applyLens maps the first lens
// that its repository finds for the lens id through it: the lens is handed to the camera use case
// (LensLaunchConsumer: the processor's apply callback, then a LensTag2 request on the use case's
// inputs, with the launch data kept for the id) when the returned source is subscribed, and the
// source then answers true, so the apply's callback gets true once the use case has the request.
// The use case's outputs (ProcessorOutput) show no member that tells a lens is on, so nothing later
// is waited for. LensPipelineFunction and RequestRouter (both out of the build) call it with other
// arguments; only LensesProcessorImpl's form is written here.

import com.belrorix.camerakit.lenses.LensesComponent;
import kotlin.jvm.internal.Intrinsics;

public final class LensSourceFunction implements IoFunction {
    public final LensesProcessorImpl owner;
    public final CacheBase2 lensIdentifier;
    public final LensesComponent.LensData.Preview launchData;

    public LensSourceFunction(LensesProcessorImpl owner, CacheBase2 lensIdentifier, LensesComponent.LensData.Preview launchData) {
        this.owner = owner;
        this.lensIdentifier = lensIdentifier;
        this.launchData = launchData;
    }

    @Override
    public Object apply2(Object obj) {
        Lens2 lens = (Lens2) obj;
        Intrinsics.checkNotNullParameter(lens, "lens");
        LensLaunchConsumer launch = new LensLaunchConsumer(this.owner, lens, this.lensIdentifier, this.launchData);
        return new SourceObservable2<>((ObservableOnSubscribe<Boolean>) emitter -> {
            launch.accept((SafeSubscriber<Boolean>) emitter);
            emitter.onNext(Boolean.TRUE);
            emitter.onComplete();
        });
    }
}
