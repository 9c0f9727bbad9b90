/*
 * Builds the collections call-to-action and its hint component, and implements several
 * single-method interfaces in one class whose mode field picks the behaviour of test.
 * createCollectionsCta and createHintComponent fill a component builder from a LazyComponentBase
 * and the given streams and repositories, then wrap it. merge folds a view state with frozen and
 * visible flags into the state to show, and compareItem checks at run time for the Android
 * application class. The only constructor shown sets mode to 9.
 */
package drawing;
// Moved out of CollectionsCtaFactory.java (stays on build/excluded.txt), with their lines: createCollectionsCta,
// createHintComponent, compareItem (ItemPredicate2), test's mode 6 and default branch, merge, moveToStart
// and the LensApiBinder constructor (mode 9); evaluate went back as QuadFunction's apply. They need the core.*
// package (CtaPair, CollectionsCta,
// ValueStream, ColorSpec, Descriptor, AppDescriptor, LensItem, ViewState, DisplayedState ...), PathBuilder,
// LazyComponentBase and other classes still out; merge is written as apply3 under another name.
// The original imports and class header are kept below as they were.

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewStub;

import com.looksery.sdk.LensApiBinder;

import java.util.Objects;

import core.AppDescriptor;
import core.CollectionItem;
import core.CollectionsCta;
import core.ColorSpec;
import app.lens2.Combiner;
import app.lens2.ComponentBuilder6;
import app.lens2.ComponentProvider3;
import app.lens2.ConverterContract;
import core.CtaPair;
import core.DecodedMessage;
import core.Descriptor;
import core.DisplayConfig;
import core.DisplayedState;
import app.lens2.EmptyLensSource2;
import app.lens2.EmptyObservable3;
import core.EmptySupplier;
import app.lens2.FeatureComponentBuilder;
import core.FeatureSchedulers;
import core.Frame;
import app.lens2.ItemPredicate;
import app.lens2.ItemPredicate2;
import app.lens2.LayoutConfiguration3;
import app.lens2.LazyComponentBase;
import app.lens2.LensCallback2;
import app.lens2.LensCollectionsComponent;
import app.lens2.LensDisposer;
import core.LensItem;
import app.lens2.LensListener3;
import app.lens2.LensRepository;
import app.lens2.NoOp;
import app.lens2.NoOpEventSink;
import app.lens2.NotificationListener;
import app.lens2.Observer2;
import app.lens2.ProviderFactory;
import app.lens2.QuadFunction;
import app.lens2.ReplayBuffer;
import app.lens2.ResultSource;
import app.lens2.SchedulerProvider2;
import app.lens2.StateMarker;
import app.lens2.TaskSupplier;
import app.lens2.TimeoutWatchdog;
import app.lens2.TimestampMapper;
import app.lens2.TriFunction;
import app.lens2.TypeMapper;
import core.ValueStream;
import app.lens2.ValueSupplier3;
import core.ViewState;

public class CollectionsCtaFactory implements TypeMapper, ItemPredicate, TaskSupplier, Combiner, TimestampMapper, QuadFunction, ItemPredicate2, TriFunction {
    /**
     * Chooses the branch in test: 6 accepts only LensItem values, and any other value validates a
     * Descriptor. The constructor below sets 9, so its instances take the default branch.
     */
    public final int mode;


    /**
     * lazyComponentBase is not null-checked. It must also be a LensCollectionsComponent whose
     * schedulers are a DefaultSchedulersProvider, or the casts below throw ClassCastException.
     */
    public CtaPair<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>> createCollectionsCta(LazyComponentBase lazyComponentBase, ConverterContract converterContract, ValueStream<Boolean> observable, LensListener3 lensListener3, LensRepository lensRepository, NotificationListener notificationListener, StateMarker stateMarker) {
        Intrinsics.checkNotNullParameter(converterContract, "cameraLensCollectionsUseCase");
        Intrinsics.checkNotNullParameter(observable, "hideSignal");
        Intrinsics.checkNotNullParameter(lensListener3, "lensCollectionRepository");
        Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
        Intrinsics.checkNotNullParameter(notificationListener, "analyticsEventHandler");
        Intrinsics.checkNotNullParameter(stateMarker, "collectionsCtaHintSettings");
        ComponentBuilder6 componentBuilder6 = new ComponentBuilder6();
        componentBuilder6.parentComponent = lazyComponentBase;
        componentBuilder6.appComponent = lazyComponentBase;
        LensCollectionsComponent appComponent = (LensCollectionsComponent) lazyComponentBase;
        componentBuilder6.lens = ((app.lens2.DefaultSchedulersProvider) appComponent.getSchedulers()).subscribeFeature(appComponent.getAttributedFeature(), "CollectionsCtaComponent.Builder");
        // Placeholders come first. The five assignments after them replace value, adCase,
        // latestLens, eventSink and views with the arguments, while messageDecoder keeps the empty
        // stream.
        componentBuilder6.value = NoOp.INSTANCE;
        componentBuilder6.adCase = EmptyLensSource2.INSTANCE;
        componentBuilder6.latestLens = componentBuilder6.messageDecoder = (ValueStream<DecodedMessage>) (ValueStream) EmptyObservable3.EMPTY;
        componentBuilder6.eventSink = NoOpEventSink.INSTANCE;
        componentBuilder6.views = LensDisposer.instance;
        componentBuilder6.value = lensListener3;
        componentBuilder6.adCase = lensRepository;
        componentBuilder6.latestLens = observable;
        componentBuilder6.eventSink = notificationListener;
        componentBuilder6.views = stateMarker;
        return new CollectionsCta(componentBuilder6, converterContract);
    }

    // Without a close-button stub in the layout there is nothing to show.
    public ValueSupplier3<? extends ResultSource> createHintComponent(LazyComponentBase lazyComponentBase, LensCallback2 lensCallback2, LayoutConfiguration3 layoutConfiguration3, ValueStream<Boolean> observable, ValueStream<Boolean> observable2, ConverterContract converterContract, SchedulerProvider2 schedulerProvider2, ValueStream<ColorSpec> observable3) {
        // Unlike the other arguments, lazyComponentBase is not checked for null; it becomes both
        // the parent and the component of the feature builder.
        Intrinsics.checkNotNullParameter(lensCallback2, "cameraUseCase");
        Intrinsics.checkNotNullParameter(layoutConfiguration3, "layoutConfiguration");
        Intrinsics.checkNotNullParameter(observable, "translucentHolderSignal");
        Intrinsics.checkNotNullParameter(observable2, "hideSignal");
        Intrinsics.checkNotNullParameter(converterContract, "cameraLensCollectionsUseCase");
        Intrinsics.checkNotNullParameter(schedulerProvider2, "qualifiedSchedulers");
        Intrinsics.checkNotNullParameter(observable3, "colorSpecObservable");
        ValueStream<ViewStub> observable4 = layoutConfiguration3.closeButtonViewStub;
        if (observable4 != null) {
            FeatureComponentBuilder featureComponentBuilder = new FeatureComponentBuilder();
            featureComponentBuilder.parentComponent = lazyComponentBase;
            featureComponentBuilder.component = lazyComponentBase;
            // frameSource and viewStubProvider start as the empty stream. setViewStub then
            // receives the close-button stub, and frameSource is later replaced by hideSignal.
            featureComponentBuilder.frameSource = featureComponentBuilder.viewStubProvider = (ValueStream<Frame>) (ValueStream) EmptyObservable3.EMPTY;
            featureComponentBuilder.target = new DisplayConfig(false, null);
            featureComponentBuilder.lensSource = observable;
            featureComponentBuilder.targetLoader = observable3;
            featureComponentBuilder.setViewStub(observable4);
            featureComponentBuilder.frameSource = observable2;
            return new ComponentProvider3(lensCallback2, new ProviderFactory(featureComponentBuilder, converterContract), schedulerProvider2.getLensesScheduler());
        }
        return EmptySupplier.INSTANCE;
    }

    // 8 when the Android application class is present, 3 otherwise.
    @Override
    public int compareItem(Object obj) {
        // A null argument throws NullPointerException, and a Descriptor that is not an
        // AppDescriptor throws ClassCastException before the lookup.
        Descriptor descriptor = (Descriptor) obj;
        Objects.requireNonNull((AppDescriptor) descriptor);
        ClassLoader classLoader = AppDescriptor.class.getClassLoader();
        try {
            // With initialize false, the class is only located through AppDescriptor's class
            // loader and its static initializers do not run; any exception, such as
            // ClassNotFoundException, yields 3.
            Class.forName("android.app.Application", false, classLoader);
            return 8;
        } catch (Exception unused) {
            return 3;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.mode) {
            case 6:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof LensItem;
            default:
                // Any non-null Descriptor passes. Null throws NullPointerException and other types
                // throw ClassCastException, so this branch checks the type rather than filtering.
                Objects.requireNonNull((Descriptor) obj);
                return true;
        }
    }


    @Override
    public Object merge(Object obj, Object obj2, Object obj3) {
        // obj is the current state, obj2 the frozen flag and obj3 the visible flag. Unboxing
        // either flag throws NullPointerException when it is null.
        Boolean visible = (Boolean) obj3;
        Boolean frozen = (Boolean) obj2;
        ViewState state = (ViewState) obj;
        // States that are not DisplayedState pass through unchanged.
        if (state instanceof DisplayedState) {
            DisplayedState displayedState = (DisplayedState) state;
            // A copy is made only when hidden disagrees with !visible and the state is not frozen.
            // With hidden false, visible false and frozen false, the copy has hidden true; with
            // frozen true instead, the state is returned as is.
            if (displayedState.hidden != !visible.booleanValue() && !frozen) {
                // The mask keeps every field except the hidden flag.
                state = DisplayedState.copy(displayedState, false, null, 0, !visible, false, false, false, null, 247);
            }
        }
        return state;
    }

    public void moveToStart(float x, float y, float maxSize, PathBuilder path) {
        // Only x is used: the path goes to (x, 0), and y and maxSize are ignored.
        path.lineTo(x, 0.0f);
    }

    /**
     * lensApiBinder is not stored; the constructor only fixes mode at 9.
     */
    public CollectionsCtaFactory(LensApiBinder lensApiBinder) {
        this.mode = 9;
    }

}
