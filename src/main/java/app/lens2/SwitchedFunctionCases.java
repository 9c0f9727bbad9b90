/*
 * Each SwitchedFunction does one job, picked by its int kind. apply2 maps a parameter according to
 * the kind, and test answers a yes/no question for its kind. areItemsTheSame ignores the kind and
 * compares two suppliers by their type. The OP_ constants at the end give one shared instance for
 * each kind that has a case.
 */
package app.lens2;

// Moved out of SwitchedFunction.java (stays on build/excluded.txt): apply's cases 2, 4, 6, 10, 14 and 17
// (9 and 26 went back), test's case 19, areItemsTheSame (the BinaryPredicate side), the OP constants of those kinds and the
// imports only they use. Each needs a class or member found nowhere (LensResultBase, SuccessResult.value,
// DefaultInfoCardButtonView.eventsDelegate, RequestsController, Preview2, IterablesKt,
// CaptureSession.getStatus, Observable.transform, ReadyState.isReady, KeyedSupplier, ContainerSupplier)
// or a view class still out (DefaultCollectionsCtaView).
// The original class header is kept below as it was; apply2's and test's switches hold the moved cases.
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.lenses.camera.collections.DefaultCollectionsCtaView;
import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;
import java.util.ArrayList;
public final class SwitchedFunction
        implements
        IoFunction,
        ItemPredicate,
        BinaryPredicate {

    /**
     * Set once by the constructor and never checked there; a kind without a matching case only
     * fails when apply2 or test is called.
     */
    public final int kind;

    public SwitchedFunction(int value) {
        kind = value;
    }

    @Override
    public Object apply2(Object param) {
        switch (kind) {
            case 2: {
                LensResultBase result = (LensResultBase) param;
                Intrinsics.checkNotNullParameter(result, "result");
                // A SuccessResult maps to its value and a LensTagKey to its lensId; any other
                // result maps to UnknownState.INSTANCE.
                return result instanceof SuccessResult ? ((SuccessResult) result)
                        .value : result instanceof LensTagKey ? ((LensTagKey) result)
                        .lensId : UnknownState.INSTANCE;
            }
            case 4: {
                ReportStream it = (ReportStream) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // The view's events come from its delegate; the value is null-checked before it is
                // cast to Observable.
                Object value = ((DefaultInfoCardButtonView) it).eventsDelegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-events>(...)");
                return (Observable) value;
            }
            case 6: {
                TypedConsumer2 it = (TypedConsumer2) param;
                Intrinsics.checkNotNullParameter(it, "it");
                return ((DefaultCollectionsCtaView) it).events;
            }
            case 10: {
                ServiceProvider2 it = (ServiceProvider2) param;
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes the request stream from the provider's UI bridge and passes it through
                // AuthStatePredicate.INSTANCE.
                return ((RequestsController) it.getUiBridge()).getRequests()
                        .transform(AuthStatePredicate.INSTANCE);
            }
            case 14: {
                List previews = (List) param;
                Intrinsics.checkNotNullParameter(previews, "previews");
                // Capacity comes from the list's size, so an empty list gives capacity 0 and an
                // empty ContentPreviewsState.
                ArrayList destination = new ArrayList<>(
                        IterablesKt.collectionSizeOrDefault(previews, 10));
                Iterator iterator = previews.iterator();
                if (iterator.hasNext()) {
                    Preview2 preview = (Preview2) iterator.next();
                    // A non-empty list of previews fails here.
                    throw null;
                }
                return new ContentPreviewsState(destination);
            }
            case  17:{
                ServiceProvider2 it = (ServiceProvider2) param;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getTransport().getStatus();
            }
            default:
                // For example, OP_19 passed to apply2 ends here, because kind 19 has a case only
                // in test.
                throw new IllegalArgumentException("Unsupported kind: " + kind);
        }
    }

    public boolean test(Object param) {
        switch (kind) {
            case  19:{
                ReadyState it = (ReadyState) param;
                // Only kind 19 has a case here; every other kind throws.
                return it.isReady();
            }
            default:
                throw new IllegalArgumentException("Unsupported kind: " + kind);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        ValueSupplier oldItem = (ValueSupplier) oldValue;
        ValueSupplier newItem = (ValueSupplier) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        if (oldItem instanceof KeyedSupplier) {
            Class a = oldItem.getClass();
            Class b = newItem.getClass();
            return Intrinsics.areEqual(KotlinReflection.createKotlinClass(a),
                    KotlinReflection.createKotlinClass(b));
        } else if ((oldItem instanceof AbstractLensSelection) ? true : oldItem
                instanceof ContainerSupplier || oldItem instanceof DeactivatedTag) {
            return newItem instanceof DeactivatedTag;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * These instances are shared and hold no state beyond their kind, so callers can reuse them
     * freely.
     */
    public static final SwitchedFunction OP_2 = new SwitchedFunction(2);
    public static final SwitchedFunction OP_4 = new SwitchedFunction(4);
    public static final SwitchedFunction OP_6 = new SwitchedFunction(6);
    public static final SwitchedFunction OP_10 = new SwitchedFunction(10);
    public static final SwitchedFunction OP_14 = new SwitchedFunction(14);
    public static final SwitchedFunction OP_17 = new SwitchedFunction(17);
    public static final SwitchedFunction OP_19 = new SwitchedFunction(19);
}
