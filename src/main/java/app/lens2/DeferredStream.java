/*
 * Each instance wraps one payload tagged with an int kind that the chosen constructor fixes.
 * observeResults returns a single-value stream of this object for every kind, so the kind never
 * changes what that method emits. getController produces a result only for kind 2, where it
 * gathers the controller of each listed source into one CompositeDisposable. Any other kind throws
 * IllegalStateException whose message carries the kind.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import common.ReactiveUtilsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

// Sets up one of several subscriptions, selected by the constructor that was used.
public final class DeferredStream implements ResultSource {

    /**
     * Set only by the constructors, to one of 0, 1, 2, 3, 4, 5, 9 or 11.
     */
    public final int kind;

    /**
     * A List of ResultSource for kind 2, the SessionSource for kind 9, and otherwise the first
     * ProviderFactory argument.
     */
    public final Object payload;

    public DeferredStream(List sources) {
        super();
        this.kind = 2;
        this.payload = sources;
    }

    public DeferredStream(ProviderFactory barcodeCarouselInitializer) {
        super();
        this.kind = 0;
        this.payload = barcodeCarouselInitializer;
    }

    /**
     * Only the ProviderFactory is kept; the listener arguments here and in the next constructors
     * are not stored.
     */
    public DeferredStream(ProviderFactory guard, unnamed.LinkClickListener creditcardPaymentCompositor) {
        super();
        this.kind = 1;
        this.payload = guard;
    }

    public DeferredStream(ProviderFactory guard, unnamed.LinkClickListener promptEnricher, unnamed.LinkClickListener diagnosticsComposer) {
        super();
        this.kind = 5;
        this.payload = guard;
    }

    public DeferredStream(ProviderFactory guard, unnamed.LinkClickListener expireLineRenderer, unnamed.ModifierExtractor invocationMetadataSource) {
        super();
        this.kind = 11;
        this.payload = guard;
    }

    public DeferredStream(ProviderFactory modifierPrompt, unnamed.ModifierExtractor modifierExtractor) {
        super();
        this.kind = 3;
        this.payload = modifierPrompt;
    }

    public DeferredStream(ProviderFactory snackbarDecorator, unnamed.SnackbarSource snackbarSource) {
        super();
        this.kind = 4;
        this.payload = snackbarDecorator;
    }

    public DeferredStream(SessionSource summaryScreenPlugins) {
        super();
        this.kind = 9;
        this.payload = summaryScreenPlugins;
    }

    @Override
    public Observable observeResults() {
        // Every branch, default included, returns the same single-value stream wrapping this
        // object.
        switch (this.kind) {
            case 0:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 1:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 2:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 3:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 4:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 5:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 6:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 7:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 8:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 9:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 10:
                return ReactiveUtilsKt.fromSingleValue(this);
            default:
                return ReactiveUtilsKt.fromSingleValue(this);
        }
    }

    @Override
    public Disposable getController() {
        switch (this.kind) {
            case 2: {
                Iterable sources = (List) this.payload;
                // Pre-sizes the list to the source count when it is a collection, otherwise to 10.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
                // Each element must be a ResultSource or the loop throws ClassCastException;
                // controllers keep list order, and an empty list yields a composite over nothing.
                for (ResultSource source : (Iterable<ResultSource>) sources) {
                    list.add(source.getController());
                }
                return new CompositeDisposable(list);
            }
        }
        // Only kind 2 (the List constructor) stays here; the other kinds and their constructors
        // were moved with their lines to DeferredStreamMoved.java, so no other kind is built.
        // (Kinds 0, 1, 3, 4, 5 and 11 have their constructors back, for ProviderFactory, and kind 9 for SessionSource; their cases are still there.)
        throw new IllegalStateException("DeferredStream kind " + this.kind);
    }
}
