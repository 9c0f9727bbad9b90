/*
 * Supplies DeferredStream objects, choosing which DeferredStream constructor to call from an
 * integer kind that each constructor fixes. The typed constructors store their two arguments in
 * the untyped fields first and second and set kind 5, 8, 11, 12, 13 or 21. The int constructor
 * accepts any kind and leaves both fields null. get() passes the factory itself, with its stored
 * pair, to DeferredStream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LinkClickListener;
import unnamed.ModifierExtractor;
import unnamed.SnackbarSource;
import app.lens2.Observable;

// Shared supplier whose behaviour is picked by kind, which each constructor sets.
// Not final: LifecyclePlugin is kind 1 under DefaultLensesComponent's names.
public class ProviderFactory implements ValueSupplier3 {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * first and second start null here and can be filled through setSource and setValue.
     */
    public ProviderFactory(int i) {
        kind = i;
    }

    // LensesComponentFactory.kt reads and sets first as source and second as value, and calls get() build().
    public Object getSource() {
        return first;
    }

    public void setSource(Object source) {
        first = source;
    }

    public Object getValue() {
        return second;
    }

    public void setValue(Object value) {
        second = value;
    }

    public Object build() {
        return get();
    }

    @Override
    public Object get() {
        // The null arguments only select a DeferredStream overload. Kinds without a case, such as
        // 21 from the ProviderSource and ModelMarker constructor, take the default overload with a
        // null LinkClickListener and a null ModifierExtractor.
        switch (this.kind) {
            case 5:
                return new DeferredStream(this);
            case 8:
                return new DeferredStream(this, (LinkClickListener) null);
            case 11:
                return new DeferredStream(this, (ModifierExtractor) null);
            case 12:
                return new DeferredStream(this, (SnackbarSource) null);
            case 13:
                return new DeferredStream(this, (LinkClickListener) null, (LinkClickListener) null);
            default:
                return new DeferredStream(this, (LinkClickListener) null, (ModifierExtractor) null);
        }
    }

    public ProviderFactory(ProviderSource first, ModelMarker second) {
        kind = 21;
        this.first = first;
        this.second = second;
    }

    /**
     * Unlike kind 21, the ProviderSource goes into second and the Observable into first.
     */
    public ProviderFactory(ProviderSource second, Observable first) {
        kind = 5;
        this.second = second;
        this.first = first;
    }

    public ProviderFactory(ActionListener first, ModelMarker second) {
        kind = 13;
        // Only the kind 13 constructor rejects null arguments, and its messages name the roles as
        // carousel use case and back-press interactor.
        Intrinsics.checkNotNullParameter(first, "carouselUseCase");
        Intrinsics.checkNotNullParameter(second, "backPressInteractor");
        this.first = first;
        this.second = second;
    }

    public ProviderFactory(LensCallback2 first, LensSource2 second) {
        kind = 12;
        this.first = first;
        this.second = second;
    }

    public ProviderFactory(ConverterContract first, ModelMarker second) {
        kind = 11;
        this.first = first;
        this.second = second;
    }

    public ProviderFactory(ItemStream first, LensCallback2 second) {
        kind = 8;
        this.first = first;
        this.second = second;
    }
}
