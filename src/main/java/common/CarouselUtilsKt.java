/*
 * Finds the carousel item that a selected lens refers to, narrows a stream by an attributed
 * feature, and builds the carousel's view items. findSelectedItem walks the visible items in order
 * and either returns the first match or throws. buildViewItems gives each factory its own stub,
 * with two freshly generated view ids and its position, inflated from parentView on the render
 * scheduler. It then pairs that view stream with the factory's binding applied to the same stream.
 */
package common;

import static common.ReactiveUtilsKt.throwIndexOverflow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import app.support.DnMessages;

import java.util.ArrayList;

import android.view.View;
import android.view.ViewGroup;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.DeferredValue;
import app.lens2.DelegatingSource;
import app.lens2.DispatchConsumer2;
import app.lens2.ExtensionCallback;
import app.lens2.LensComponentAdapter;
import app.lens2.NamedProject;
import app.lens2.SchedulerProvider2;
import app.lens2.UnitValue;
import app.lens2.ValueSupplier3;
import lens.ViewBinding;
import app.lens2.ViewStubInflater;
import app.lens2.VisibleState3;
import app.lens2.Functions;
import app.lens2.AbstractDescriptor;
import app.lens2.CacheBase2;
import app.lens2.LensId;
import app.lens2.OriginalLensOption;
import app.lens2.ResultSource;
import app.lens2.Observable;

/**
 * ReactiveUtilsKt's carousel helpers, moved out with their lines: they need the carousel's
 * selection and view-binding classes. extractKey (the snapshot's key) went back.
 */
public abstract class CarouselUtilsKt {
    /**
     * An item matches when its handler is a LensId whose value equals item.a(), or when the item
     * is an OriginalLensOption and the selection is the a_2 kind.
     */
    public static final AbstractDescriptor findSelectedItem(VisibleState3 VisibleState3, LensesComponent.b_2.f_2.b_3 item) {
        Object abstractdescriptor1 = null;
        {
            boolean resultIfOriginalLensClicked = false;
            for (AbstractDescriptor it : VisibleState3.items) {
                CacheBase2 cachebase2 = it.getHandler();
                Intrinsics.checkNotNullParameter(cachebase2, "<this>");
                if (Intrinsics.areEqual(cachebase2 instanceof LensId ? ((LensId) cachebase2).value : "", item.a())) {
                    resultIfOriginalLensClicked = true;
                } else if ((it instanceof OriginalLensOption) && (item instanceof LensesComponent.b_2.f_2.b_3.a_2)) {
                    resultIfOriginalLensClicked = true;
                }
                // The loop breaks at the first match, so when several items match, the earliest
                // one in items wins.
                if (resultIfOriginalLensClicked) {
                    abstractdescriptor1 = it;
                    break;
                }

            }
        }

        // An empty items list, or one with no match, throws here, and the message names the
        // missing id.
        if (abstractdescriptor1 == null) {
            throw new IllegalStateException(DnMessages.startBuilder("Selected item with id=").append(item.a()).append(" does not exist in lenses carousel.").toString());
        } else {
            return (AbstractDescriptor) abstractdescriptor1;
        }
    }

    public static final <T> Observable<T> filterByAttributedFeature(Observable<T> source, NamedProject attributedFeature) {
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
        // DispatchConsumer2, built from attributedFeature, is the first callback handed to u; the
        // other three are the library's no-op consumer and actions.
        return source.u(new DispatchConsumer2(attributedFeature), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }

    public static final <Component> ValueSupplier3<? extends ResultSource> buildViewItems(
            Iterable<? extends ExtensionCallback<? super Component, ? extends ViewBinding<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>> factories,
            Observable<ViewGroup> parentView, Component component, SchedulerProvider2 SchedulerProvider2,
            ExtensionCallback<? super ViewGroup.MarginLayoutParams, UnitValue> invoked) {
        int i_idx;
        Iterable iterableFactories = factories;
        // The list is presized from the factories' count, falling back to 10 when the Iterable has
        // no known size.
        ArrayList instantiatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableFactories, 10));
        i_idx = 0;
        for (Object next : iterableFactories) {
            // The index goes negative only after more than Integer.MAX_VALUE factories, and
            // throwIndexOverflow then throws.
            if (i_idx < 0) {
                throwIndexOverflow();
                throw null;
            }
            ExtensionCallback factory = (ExtensionCallback) next;
            LensComponentAdapter adapter = new LensComponentAdapter(invoked, 1);
            // Each factory gets two new ids, so no two items share ids inside parentView.
            int firstViewId = View.generateViewId();
            int secondViewId = View.generateViewId();

            ViewStubInflater ViewStubInflater = new ViewStubInflater(firstViewId, secondViewId, i_idx, (ExtensionCallback) adapter);
            Observable inflatedViews = parentView.G(ViewStubInflater).S(SchedulerProvider2.getRenderScheduler());
            Observable modifiedView = LocationSource.withScheduler(SchedulerProvider2, inflatedViews, 1);
            ValueSupplier3[] suppliers = new ValueSupplier3[2];
            // Both suppliers read the same modifiedView stream: the first wraps the view itself,
            // the second is the factory's binding.
            suppliers[0] = new DeferredValue(new DelegatingSource(modifiedView, 1));
            suppliers[1] = ((ViewBinding) factory.invoke(component)).apply(modifiedView);
            instantiatedItems.add(new DeferredValue(CollectionsKt.listOf(suppliers)));
            i_idx = i_idx + 1;
        }

        // For example, three factories give one DeferredValue holding three DeferredValues of two
        // suppliers each, in factory order.
        return new DeferredValue(instantiatedItems);
    }
}
