package app.lens2;

// Moved out of LensRequestFunction.java (stays on build/excluded.txt): its kind 0 (the media request of a
// ShowLensEvent turned into the media processor's input stage), with its lines unchanged. It needs
// LensCoreFunction's kind 5 (still in LensCoreFunctionCases, its body cut short), FactoryBase.getPayload()
// (createHandle()) and ProducerType.mode (its field is `type`). Renames for when it comes back:
// LocationProcessor.Input is app.media.MediaProcessing.Input; Stage.Group is Input.Request.Selection;
// Stage.Kind is Request.Item, KindA = Item.Plain, Primary.Effect = Item.Group (videos), Secondary.Effect3 =
// Item.Single.Mode.ALL (images), Secondary.Effect2 = Item.Single.Mode.ANY (images with faces), as in
// QueryCriteriaMapper; DispatchCallback(input, group) is built (kind 4). Its LocationProcessor is app.media.MediaProcessing (the media
// processor), as kind 1 shows. Kind 1 (connect) stays in LensRequestFunction.java; the one
// constructor serves both kinds. The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import location.LocationProcessor;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One function class for two mappings, chosen by kind. Kind 0 maps a (lensCore, request) pair to
 * an observable, and any other kind wraps a LocationProcessor.
 */
public final class LensRequestFunction implements Function {

    public final int kind;
    public final LocationProcessor.Input input;

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0: {
                LocationProcessor.Input input = this.input;
                kotlin.Pair selection = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(input, "$input");
                Intrinsics.checkNotNullParameter(selection, "$dstr$lensCore$request");
                LensCore2 lensCore = (LensCore2) selection.getFirst();
                FactoryBase request = (FactoryBase) selection.getSecond();
                Intrinsics.checkNotNullExpressionValue(request, "request");
                Observable observable;
                Set<String> supported = MediaUtils.SUPPORTED_SCHEMES;
                // Only a ShowLensEvent with a ProducerType payload produces output. Every other
                // request maps to the empty observable.
                if ((request instanceof ShowLensEvent) && (request.getPayload() instanceof ProducerType)) {
                    // The group depends on the enum's declaration order, so reordering that enum
                    // changes the result. Ordinal 0 gives three kinds, 1 gives two, and 2, 3 and 4
                    // give one each. Any other ordinal throws le7.
                    int ordinal = ((ProducerType) request.getPayload()).mode.ordinal();
                    // A linked set keeps insertion order, so the group lists kinds in array order.
                    LinkedHashSet set;
                    if (ordinal == 0) {
                        set = FlowUtilsKt.linkedSetOf(new LocationProcessor.Input.Stage.Kind[]{LocationProcessor.Input.Stage.Kind.KindA.INSTANCE, LocationProcessor.Input.Stage.Kind.Primary.Effect.INSTANCE, LocationProcessor.Input.Stage.Kind.Secondary.Effect3.INSTANCE});
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    set = FlowUtilsKt.linkedSetOf(new LocationProcessor.Input.Stage.Kind.Primary.Effect[]{LocationProcessor.Input.Stage.Kind.Primary.Effect.INSTANCE});
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                set = FlowUtilsKt.linkedSetOf(new LocationProcessor.Input.Stage.Kind.Secondary.Effect2[]{LocationProcessor.Input.Stage.Kind.Secondary.Effect2.INSTANCE});
                            }
                        } else {
                            set = FlowUtilsKt.linkedSetOf(new LocationProcessor.Input.Stage.Kind.Secondary.Effect3[]{LocationProcessor.Input.Stage.Kind.Secondary.Effect3.INSTANCE});
                        }
                    } else {
                        set = FlowUtilsKt.linkedSetOf(new LocationProcessor.Input.Stage.Kind[]{LocationProcessor.Input.Stage.Kind.Primary.Effect.INSTANCE, LocationProcessor.Input.Stage.Kind.Secondary.Effect2.INSTANCE});
                    }
                    LocationProcessor.Input.Stage.Group group = new LocationProcessor.Input.Stage.Group(set);
                    // Each value from the dispatch source is mapped with the lens core taken from
                    // the pair.
                    observable = new SourceObservable2<>(new DispatchCallback(input, group)).map(new LensCoreFunction(lensCore, 5));
                } else {
                    observable = EmptyObservable3.EMPTY;
                }
                return observable;
            }
        }
    }
}
