/*
 * One object serves as both a mapping function and a predicate over a ViewModelFactory. kind 0
 * makes apply2 handle an ExplorerCtaEvent by sending EmptyInstance to the dependency factory and
 * returning a one-item stream observed by OutputsConsumer. Any other kind makes apply2 build an
 * ActivateAction from the factory's action id and three string resources. test keeps only
 * triggered actions whose id matches that same action id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ExplorerCtaHandler implements IoFunction, ItemPredicate {
    public final int kind;
    public final ViewModelFactory context;

    public ExplorerCtaHandler(ViewModelFactory viewModelFactory, int i) {
        this.kind = i;
        // Both branches store the same factory, so kind only matters in apply2.
        switch (i) {
            case 1:
                this.context = viewModelFactory;
                return;
            default:
                this.context = viewModelFactory;
                return;
        }
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                ViewModelFactory viewModelFactory = this.context;
                ExplorerCtaEvent explorerCtaEvent = (ExplorerCtaEvent) obj;
                Intrinsics.checkNotNullParameter(viewModelFactory, "");
                Intrinsics.checkNotNullParameter(explorerCtaEvent, "");
                viewModelFactory.dependencyFactory.accept(EmptyInstance.INSTANCE);
                // The cast throws ClassCastException unless osProvider is a NoOpProvider, and
                // requireNonNull throws if it is null.
                Objects.requireNonNull((NoOpProvider) viewModelFactory.osProvider);
                // take(1) limits the chain to its first BaseStreamHolder item, which
                // OutputsConsumer sees through doOnEach; the error and completion hooks do
                // nothing.
                return EmptyObservable3.EMPTY.ofType(BaseStreamHolder.class).take(1L).doOnEach(new OutputsConsumer(viewModelFactory), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            default:
                ViewModelFactory viewModelFactory2 = this.context;
                Intrinsics.checkNotNullParameter(viewModelFactory2, "");
                Intrinsics.checkNotNullParameter(obj, "");
                // The action reuses the factory's action id, the same id that test matches
                // against, followed by the text, title and description strings in that order.
                LensId lensId = viewModelFactory2.actionIdProvider;
                String string = viewModelFactory2.context.getString(com.rendania.halftime.R.string.explorer_cta_text);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.explorer_cta_text)");
                String string2 = viewModelFactory2.context.getString(com.rendania.halftime.R.string.explorer_cta_title);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.explorer_cta_title)");
                String string3 = viewModelFactory2.context.getString(com.rendania.halftime.R.string.explorer_cta_description);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.explorer_cta_description)");
                return new ActivateAction(lensId, string, string2, string3);
        }
    }

    @Override
    public final boolean test(Object obj) {
        ViewModelFactory viewModelFactory = this.context;
        ActionTriggered actionTriggered = (ActionTriggered) obj;
        Intrinsics.checkNotNullParameter(viewModelFactory, "");
        Intrinsics.checkNotNullParameter(actionTriggered, "");
        // areEqual is null-safe, so a null actionId passes only when the factory's id is also
        // null.
        return Intrinsics.areEqual(actionTriggered.actionId, viewModelFactory.actionIdProvider);
    }
}
