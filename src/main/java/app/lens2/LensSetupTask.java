package app.lens2;

// Its kinds 1, 4 and 5 (getValue2's cases 1 and 4 and its default branch, which serves kind 5), their
// constructors and the imports only they use were moved, with their lines, to LensSetupTaskCases.java
// (stays on build/excluded.txt): each needs classes or members found nowhere or still out (j0_2,
// LensesComponent.b_2.a_2.r, q8_2's fields, RecordingConfig, WorkScheduler, AttributedCallsite, SessionStep,
// DisposableBag, ViewModelHostBase, ComponentBuilder3 ...). This file keeps kind 0 (KickOffTask's callback
// for a finished vertex), kind 2 (the lens core's image processor operation, put back from
// ImageProcessorSupplier, a written copy) and kind 3 (a legal prompt shown through the prompt input's source,
// put back from PromptTask, a written copy). Move a kind back with its constructor.

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.PromptProcessor;

import java.util.Objects;

/**
 * One task class serving four unrelated jobs: each constructor fixes taskKind and what the four
 * untyped args hold, and getValue2 casts them back by that kind.
 */
public final class LensSetupTask extends RenderableLambda implements ValueSupplier4 {
    public final int taskKind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public LensSetupTask(ObservableEmitter emitter, Vertex step, DagMachine machine, CompositeDisposable disposables) {
        super(0);
        taskKind = 0;
        firstArg = emitter;
        secondArg = step;
        thirdArg = machine;
        fourthArg = disposables;
    }

    public LensSetupTask(LensCore lensCore, BitmapProcessor2 processor, TriFunction2 function, Converter converter) {
        super(0);
        taskKind = 2;
        firstArg = lensCore;
        secondArg = processor;
        thirdArg = function;
        fourthArg = converter;
    }

    public LensSetupTask(PromptProcessor.PromptInput promptSource, PromptProcessor.PromptInput.Prompt prompt, PromptProcessor.PromptInput.ShowPolicy requestUpdate, ValueConsumer onResult) {
        super(0);
        taskKind = 3;
        firstArg = promptSource;
        secondArg = prompt;
        thirdArg = requestUpdate;
        fourthArg = onResult;
    }

    /**
     * Runs the job chosen by taskKind. Any throwable, checked ones included, leaves unchanged
     * through rethrow.
     */
    @Override
    public Object getValue2() {
        try {
            switch (taskKind) {
                case 0 -> {
                    ObservableEmitter emitter = (ObservableEmitter) this.firstArg;
                    Vertex step = (Vertex) this.secondArg;
                    ((SafeSubscriber) emitter).onNext(step);
                    ((DagMachine) this.thirdArg).kickOff((ObservableEmitter) this.firstArg, (CompositeDisposable) this.fourthArg);
                    return UnitValue.INSTANCE;
                }
                case 2 -> {
                    LensCore lensCore = (LensCore) this.firstArg;
                    BitmapProcessor2 processor = (BitmapProcessor2) this.secondArg;
                    TriFunction2 function = (TriFunction2) this.thirdArg;
                    Converter converter = (Converter) this.fourthArg;
                    ImageProcessorOperation operation = new ImageProcessorOperation(lensCore, processor, function, converter);
                    Intrinsics.stringPlus("Created: ", operation);
                    Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                    return operation;
                }
                case 3 -> {
                    PromptProcessor.PromptInput promptSource = (PromptProcessor.PromptInput) this.firstArg;
                    PromptProcessor.PromptInput.Prompt prompt = (PromptProcessor.PromptInput.Prompt) this.secondArg;
                    Intrinsics.checkNotNullExpressionValue(prompt, "prompt");
                    PromptProcessor.PromptInput.ShowPolicy requestUpdate = (PromptProcessor.PromptInput.ShowPolicy) this.thirdArg;
                    ValueConsumer onResult = (ValueConsumer) this.fourthArg;
                    // promptSource must be a LegalPromptInput whose delegate is a
                    // LegalProcessorSource; anything else fails here with ClassCastException.
                    LegalPromptInput processor = (LegalPromptInput) promptSource;
                    Objects.requireNonNull(processor);
                    Intrinsics.checkNotNullParameter(requestUpdate, "requestUpdate");
                    Intrinsics.checkNotNullParameter(onResult, "onResult");
                    LegalProcessorSource source = (LegalProcessorSource) processor.delegate;
                    PromptResultForwarder forwarder = new PromptResultForwarder(source, onResult);
                    return FlowUtilsKt.fromCloseable(source.processorFactory.invoke(prompt.getPromptId(), prompt.getMessage(), requestUpdate, forwarder));
                }
                // The other kinds were moved with their lines to LensSetupTaskCases.java, so no other kind is built.
                default -> throw new IllegalStateException("LensSetupTask kind " + taskKind);
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions without wrapping or declaring them, so callers catching
            // a specific type still match it.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked. The original
     * throwable leaves as it is, and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
