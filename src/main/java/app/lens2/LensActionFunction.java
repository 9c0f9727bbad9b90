package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.rx.Completables2;
import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

// Its kinds 0, 4, 5 and 6 (apply2's cases for 0 and 4, its default branch for 5, and onEvent for 6),
// their constructors and the imports only they use were moved, with their lines, to
// LensActionFunctionCases.java (stays on build/excluded.txt): each needs classes that are out of the build
// or found nowhere (LensModelLoader, RemoteLensDownloader, CountdownController, PlayerEvent ...). This file
// keeps kinds 1 and 2 (connecting an input/output to the image processor) and 3 (observing its tracking),
// so it implements only IoFunction and ObservableOnSubscribe now. Move a kind back with its constructor.

/** Runs one of several lens callbacks, chosen by {@code kind}, on the captured target and argument. */
public final class LensActionFunction implements IoFunction, ObservableOnSubscribe {
    public final int kind;

    public final Object target;

    public final Object argument;

    @Override
    public Object apply2(Object value) {
        switch (kind) {
            case 1:
                {
                    ImageProcessor.Input input = (ImageProcessor.Input) target;
                    Set options = (Set) argument;
                    ImageProcessor processor = (ImageProcessor) value;
                    Intrinsics.checkNotNullParameter(input, "$input");
                    Intrinsics.checkNotNullParameter(options, "$options");
                    Intrinsics.checkNotNullParameter(processor, "processor");
                    return Completables2.fromCallable(
                            (ResultCallable<? extends Disposable>) (ResultCallable) new ProcessorConnection(processor, input, options));
                }
            case 2:
                {
                    ImageProcessor.Output output = (ImageProcessor.Output) target;
                    Set options = (Set) argument;
                    ImageProcessor processor = (ImageProcessor) value;
                    Intrinsics.checkNotNullParameter(output, "$output");
                    Intrinsics.checkNotNullParameter(options, "$options");
                    Intrinsics.checkNotNullParameter(processor, "processor");
                    return Completables2.fromCallable(
                            (ResultCallable<? extends Disposable>) (ResultCallable) new ProcessorConnection(processor, output, options));
                }
            // Kinds 0, 4 and 5 were moved with their lines to LensActionFunctionCases.java.
            default:
                throw new IllegalStateException("LensActionFunction kind " + this.kind);
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ImageProcessor processor = (ImageProcessor) target;
        ValueConsumer onCapabilitiesRequested = (ValueConsumer) argument;
        Intrinsics.checkNotNullParameter(processor, "$processor");
        Intrinsics.checkNotNullParameter(onCapabilitiesRequested, "$onCapabilitiesRequested");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Disposable disposable = FlowUtilsKt.fromCloseable(processor.observeTracking(onCapabilitiesRequested));
        com.belrorix.camerakit.internal.DisposableHelper.set((SafeSubscriber) emitter, disposable);
    }

    public LensActionFunction(ImageProcessor.Input target, Set argument) {
        super();
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public LensActionFunction(ImageProcessor.Output target, Set argument) {
        super();
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public LensActionFunction(ImageProcessor target, ValueConsumer argument) {
        super();
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

}
