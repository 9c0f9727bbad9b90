/*
 * Builds, on demand, one of several values chosen by an integer kind: reactive stream pipelines, a
 * supplied value, a flag, or a list of lenses bundled in app assets that are checked against known
 * SHA-256 checksums. Each constructor pairs one target type with a fixed kind, and call() switches
 * on that kind, casts the stored target back to its type and builds the result from it. Any
 * throwable, checked or not, leaves call() through rethrowUnchecked, so callers see the original
 * exception rather than a wrapper.
 */
package app.lens.tasks;




import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import common.ReactiveUtilsKt;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.belrorix.camerakit.internal.HashAlgorithm;
import com.belrorix.camerakit.internal.HexagonVersionResolver;
import com.belrorix.camerakit.internal.Visibility;
import com.google.common.io.BaseEncoding;

import app.lens2.AbstractConfig3;
import app.lens2.ActionMapper;
import app.lens2.BundledLensSource;
import app.lens2.ChecksumFactory;
import app.lens2.CollectionsKt;
import app.lens2.EmptyLensEvent;
import app.lens2.EmptyStringPlaceholder;
import app.lens2.FileUri;
import app.lens2.Lens2;
import app.lens2.LensChecksums;
import app.lens2.LensContext;
import app.lens2.LensId;
import app.lens2.LensItemsProvider;
import app.lens2.ActionStateHolder;
import app.lens2.CarouselConfig;
import app.lens2.DefaultToggle;
import app.lens2.Defaults3;
import app.lens2.EmptyBehavior;
import app.lens2.EmptyObservable3;
import app.lens2.FrameStream;
import app.lens2.ItemStreamHolder;
import app.lens2.CarouselEventMapper;
import app.lens2.LensModelConsumer;
import app.lens2.SourceObservable2;
import app.lens2.SharedFunction;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.LensActionHandler;
import app.lens2.MarkerType;
import app.lens2.ReactiveStateSource;
import app.lens2.EmptyRequest;
import app.lens2.Observable;
import app.lens2.ResultSource;
import app.lens2.StreamHolder;
import app.lens2.StreamState;
import app.lens2.Supplier;
import app.lens2.SwitchableFunction;
import app.lens2.TimedEventSourceProvider;
import app.lens2.ToggleActionTransformer;
import app.lens2.TypeMapper2;
import app.lens2.ValueSupplier3;
import app.lens2.BaseVideoEncoder;
import app.lens2.InputSourceChangedSignal;
import app.lens2.UnitValue;


/**
 * A Callable whose behaviour is set by the constructor used; the object holds no other state and
 * call() can be invoked repeatedly, building a fresh result each time.
 */
public final class LensTaskCallable implements Callable {
    /**
     * Selects the switch branch in call(); only the values assigned by the constructors below are
     * expected, and any value without a case ends in the default branch's IllegalStateException.
     */
    public final int caseIndex;
    /**
     * The object the selected branch works on; its runtime type must match the cast in that
     * branch, which holds as long as it is set through the matching constructor.
     */
    public final Object target;

    @Override
    public final Object call() {
        try {
            int caseIndex = this.caseIndex;
            boolean defaultEnabled = true;
            Object result = null;
            int index = 0;
            // Each branch returns directly; result and index are only used by kind 17.
            switch (caseIndex) {
                case 3:
                    {
                        // The reference may have been cleared, in which case get() yields null and
                        // the supplier is skipped.
                        WeakReference reference = (WeakReference) this.target;
                        Supplier supplier = (Supplier) reference.get();
                        Observable observable;
                        if (supplier == null) {
                            observable = null;
                        } else {
                            observable = (Observable) supplier.get();
                        }
                        // A cleared reference or a null supplied value both give
                        // EmptyObservable3.EMPTY, never null.
                        return observable == null ? EmptyObservable3.EMPTY : observable;
                    }
                case 5:
                    {
                        ReactiveStateSource stateSource = (ReactiveStateSource) this.target;
                        // The first distinctUntilChanged stops repeated states from restarting the
                        // switchMap; startWithItem makes subscribers receive EmptyRequest at once,
                        // and the final distinctUntilChanged drops a mapped item equal to the
                        // previous one, including a first mapped item equal to that start item.
                        return stateSource.stateSubject.distinctUntilChanged()
                                .switchMap(new app.camera.ui.ActionMapper(stateSource))
                                .startWithItem(EmptyRequest.INSTANCE).distinctUntilChanged();
                    }
                case 8:
                    {
                        LensModelConsumer consumer = (LensModelConsumer) this.target;
                        CarouselEventMapper eventMapper = new CarouselEventMapper(consumer, 0);
                        // publish().refCount() shares one subscription to the carousel event
                        // source among the three branches below, so the source is connected once
                        // while any of them is subscribed and released when all unsubscribe.
                        Observable events = new SourceObservable2<>(eventMapper).publish().refCount();
                        // Visible-items changes are seeded with an empty list so the pairing has a
                        // value on that side before the carousel reports any visible items; the
                        // SAME_ITEMS comparer then suppresses consecutive results it treats as
                        // equal.
                        Observable visibleItems = ReactiveUtilsKt.combinePairs(
                                events.ofType(LensesComponent.Carousel.CarouselView.ViewEvent.ItemSelected.class),
                                events.ofType(LensesComponent.Carousel.CarouselView.ViewEvent.VisibleItemsChanged.class)
                                        .startWithItem(new LensesComponent.Carousel.CarouselView.ViewEvent.VisibleItemsChanged(kotlin.collections.EmptyList.INSTANCE)))
                                .switchMap(new CarouselEventMapper(consumer, 1)).distinctUntilChanged(SharedFunction.SAME_ITEMS);
                        // Control-output events and the visible-items stream are merged into one
                        // output, each keeping its own order.
                        return Observable.merge(
                                events.filter(TypeMapper2.CONTROL_OUTPUT).map(new CarouselEventMapper(consumer, 2)),
                                visibleItems);
                    }
                case 13:
                    {
                        StreamHolder streamHolder = (StreamHolder) this.target;
                        // replay(1).refCount() lets both merge branches below share one upstream
                        // subscription, with a late subscriber getting the latest item instead of
                        // restarting the switchMap.
                        Observable shared = streamHolder.voiceLensRelay.filter(TypeMapper2.LIFECYCLE_CHECK).distinctUntilChanged()
                                .switchMap(new ActionMapper(streamHolder, 0)).replay(1).refCount();
                        // The ignoreElements branch contributes only termination and errors, never
                        // items.
                        // startWith here is Rx's startWith(ObservableSource): the holder's inputs stream
                        // first. The tree's Observable.startWith takes only an item, so it reads as concat.
                        return Observable.merge(Observable.concat(streamHolder.inputs, shared), ReactiveUtilsKt.ignoreElements(shared))
                                .onErrorReturnItem(Defaults3.defaultValue).distinctUntilChanged();
                    }
                case 15:
                    {
                        MarkerType markerType = (MarkerType) this.target;
                        // The marker must also be a DefaultToggle; otherwise the
                        // ClassCastException propagates through the outer catch. The boolean is
                        // returned boxed.
                        return ((DefaultToggle) markerType).isEnabledByDefault();
                    }
                case 17:
                    {
                        LensItemsProvider lensItemsProvider = (LensItemsProvider) this.target;
                        // Lists the asset directory named by lensId; no asset is opened at this
                        // point.
                        String[] assetNames = lensItemsProvider.context.getAssets().list(lensItemsProvider.lensId);
                        // A null listing makes result stay null, so the method returns an empty
                        // list; an empty listing gives an empty list of lenses as well.
                        if (assetNames != null) {
                            ArrayList list = new ArrayList<>();
                            for (String assetName : assetNames) {
                                // Case-sensitive suffix match, since ignoreCase is false.
                                if (StringsKt.endsWith(assetName, lensItemsProvider.query, false)) {
                                    list.add(assetName);
                                }
                            }
                            // Sized to the number of matching names, so the list does not grow
                            // while lenses are added.
                            ArrayList lenses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (String lnsAssetPath : (ArrayList<String>) list) {
                                // With a suffix of .lns, an asset named abc.Face_Swap.lns becomes
                                // abc.Face_Swap, split into id abc and name Face Swap; a name with
                                // no dot keeps the whole remainder as id and a null name.
                                List parts = StringsKt.split(StringsKt.removeSuffix(lnsAssetPath, lensItemsProvider.query),
                                        new char[]{'.'}, false, 0);
                                String id = (String) parts.get(0);
                                String name = parts.size() > 1
                                        ? StringsKt.replace((String) parts.get(1), '_', ' ', false)
                                        : null;
                                ChecksumFactory.Companion validationFactory = ChecksumFactory.Companion;
                                // expected checksum is looked up by the asset file name
                                Iterator<Map.Entry<String, String>> iterator = LensChecksums.ENTRIES.entrySet().iterator();
                                Object match;
                                // Linear scan of the checksum table for the entry whose key equals
                                // this asset's file name; match ends as null when no key matches.
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = iterator.next();
                                } while (!Intrinsics.areEqual(((Map.Entry) match).getKey(), lnsAssetPath));
                                Map.Entry entry = (Map.Entry) match;
                                // A missing entry passes null to the factory; a null token from
                                // the factory stops the whole listing with an exception rather
                                // than skipping this lens.
                                ChecksumFactory validation = validationFactory.createTokenIfValid(
                                        entry == null ? null : (String) entry.getValue(), HashAlgorithm.FILE_CHECKSUM);
                                if (validation == null) {
                                    throw new IllegalStateException("No validation found for lens with id: [" + id + "]");
                                }
                                // The asset is hashed in 8192-byte chunks so large lens files are
                                // not read into memory at once.
                                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                                InputStream inputStream = lensItemsProvider.context.getAssets()
                                        .open(lensItemsProvider.lensId + "/" + lnsAssetPath);
                                try {
                                    byte[] buffer = new byte[8192];
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        messageDigest.update(buffer, 0, read);
                                    }
                                    // Guava's base16 writes the digest as uppercase hex, so the
                                    // expected checksum must be stored in that same case for the
                                    // comparison to succeed.
                                    byte[] digest = messageDigest.digest();
                                    BaseEncoding encoding = BaseEncoding.base16();
                                    String checksum = encoding.encode(digest);
                                    // A mismatch fails the whole call, so one bad asset prevents
                                    // every bundled lens from loading.
                                    if (!Intrinsics.areEqual(validation.checksum, checksum)) {
                                        throw new IllegalStateException("Unexpected checksum [" + checksum
                                                + "] for lens with id [" + id + "], expected [" + validation.checksum + "]");
                                    }
                                } catch (Throwable error) {
                                    // On any failure while reading or comparing, the stream is
                                    // closed with the error passed along, then the same throwable
                                    // propagates out of call().
                                    try {
                                        throw error;
                                    } finally {
                                        kotlin.io.CloseableKt.closeFinally(inputStream, error);
                                    }
                                }
                                // Reached only when hashing and comparison succeed; closes the
                                // stream normally.
                                kotlin.io.CloseableKt.closeFinally(inputStream, null);
                                // For id abc under directory lenses this is /lenses/abc.png.
                                String iconPath = "/" + lensItemsProvider.lensId + "/" + id + ".png";
                                AbstractConfig3 icon;
                                try {
                                    AssetManager assets = lensItemsProvider.context.getAssets();
                                    char[] separators = {'/'};
                                    // drop leading '/' characters, asset paths are relative
                                    int length = iconPath.length();
                                    // start advances past each leading character equal to the
                                    // single separator; /lenses/abc.png is trimmed to
                                    // lenses/abc.png, and a string made only of slashes becomes
                                    // empty.
                                    int start = 0;
                                    CharSequence trimmed;
                                    while (true) {
                                        if (start >= length) {
                                            trimmed = "";
                                            break;
                                        }
                                        char charAt = iconPath.charAt(start);
                                        while (true) {
                                            // index walks the one-element separator array;
                                            // reaching 1 means the character is not a separator,
                                            // flagged as -1 to end trimming.
                                            if (index >= 1) {
                                                index = -1;
                                                break;
                                            }
                                            if (charAt == separators[index]) {
                                                break;
                                            }
                                            index++;
                                        }
                                        // The first non-separator character ends trimming and
                                        // keeps the rest of the path from there.
                                        if (index < 0) {
                                            trimmed = iconPath.subSequence(start, iconPath.length());
                                            break;
                                        }
                                        start++;
                                        index = 0;
                                    }
                                    // Opening and closing the asset is only an existence check;
                                    // the icon uri is built from the untrimmed path.
                                    assets.open(trimmed.toString()).close();
                                    icon = AbstractConfig3.DEFAULT_ENTRY.createAssetUri(iconPath, true);
                                } catch (IOException e) {
                                    // A missing icon does not fail the lens; it gets the empty
                                    // placeholder instead.
                                    icon = EmptyLensEvent.INSTANCE;
                                }
                                LensId lensId = new LensId(id);
                                // The lens file uri points at the same asset that was just hashed.
                                FileUri lensUri = AbstractConfig3.DEFAULT_ENTRY.createAssetUri("/" + lensItemsProvider.lensId + "/" + lnsAssetPath, false);
                                EmptyStringPlaceholder placeholder = EmptyStringPlaceholder.INSTANCE;
                                BundledLensSource source = BundledLensSource.INSTANCE;
                                LensContext.Companion contextFactory = LensContext.Companion;
                                LensContext lensContext = LensContext.DEFAULT;
                                Visibility visibility = Visibility.PRIVATE;
                                // Only id, uri, validation token, placeholder, name, icon,
                                // context, source and private visibility are passed; the trailing
                                // integer is passed along with the remaining arguments unchanged.
                                lenses.add(new Lens2(lensId, lensUri, validation, null, placeholder, name, icon, null,
                                        lensContext, null, source, null, null, null, null, false, null, null, null, 0,
                                        visibility, null, false, false, null, 260045448));
                                // index is shared across loop iterations, so it is reset before
                                // the next lens's icon path is trimmed.
                                index = 0;
                            }
                            result = lenses;
                        }
                        // When the asset listing was null, result is still null here and an empty
                        // list is returned.
                        return result == null ? kotlin.collections.CollectionsKt.emptyList() : result;
                    }
                case 18:
                    {
                        ValueSupplier3 valueSupplier = (ValueSupplier3) this.target;
                        // The supplied value is cast to ResultSource, so a value of another type
                        // fails here instead of at the caller.
                        return (ResultSource) valueSupplier.get();
                    }
                case 19:
                    {
                        ItemStreamHolder itemStreamHolder = (ItemStreamHolder) this.target;
                        // Same shape as kind 5: filtered and deduplicated items drive the
                        // switchMap, EmptyBehavior is emitted first, and equal consecutive outputs
                        // are dropped.
                        return itemStreamHolder.items.filter(SwitchableFunction.KIND_27).distinctUntilChanged()
                                .switchMap(new ToggleActionTransformer(itemStreamHolder, 0))
                                .startWithItem(EmptyBehavior.INSTANCE).distinctUntilChanged();
                    }
                case 22:
                    {
                        BaseVideoEncoder baseVideoEncoder = (BaseVideoEncoder) this.target;
                        // The sync frame is requested before the input-change signal is sent to
                        // the output sink, and the call yields the unit value.
                        baseVideoEncoder.requestSyncFrame();
                        baseVideoEncoder.getOutputSink().accept(new InputSourceChangedSignal<>());
                        return UnitValue.INSTANCE;
                    }
                case 25:
                    {
                        CarouselConfig carouselConfig = (CarouselConfig) this.target;
                        // Returns the stored values as they are, without copying them.
                        return carouselConfig.values;
                    }
                case 27:
                    // Delegates entirely to the resolver's static mapping.
                    return HexagonVersionResolver.mapLibraryVersion((HexagonVersionResolver) this.target);
                // Reached for caseIndex 29 (TimedEventSourceProvider).
                case 29:
                    {
                        TimedEventSourceProvider timedEventSourceProvider = (TimedEventSourceProvider) this.target;
                        // Unlike kinds 5 and 19, no start item is emitted, so subscribers see
                        // nothing until the first distinct request is mapped.
                        return timedEventSourceProvider.requests.distinctUntilChanged()
                                .switchMap(new LensActionHandler(timedEventSourceProvider, 0));
                    }
                // The other kinds were moved with their lines to LensTaskCallableCases.java.
                default:
                    // Reached for any kind without a branch above; the kind is included in the
                    // message.
                    throw new IllegalStateException("LensTaskCallable case " + caseIndex);
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, so this throw is never executed; it only lets the
            // compiler see that the method does not continue.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Each constructor stores its argument as target and fixes the kind that call() will use for
     * it.
     */
    public LensTaskCallable(LensItemsProvider lensItemsProvider) {
        caseIndex = 17;
        this.target = lensItemsProvider;
    }

    public LensTaskCallable(WeakReference weakReference) {
        caseIndex = 3;
        this.target = weakReference;
    }

    public LensTaskCallable(ValueSupplier3 valueSupplier) {
        caseIndex = 18;
        this.target = valueSupplier;
    }

    public LensTaskCallable(MarkerType markerType) {
        caseIndex = 15;
        this.target = markerType;
    }

    public LensTaskCallable(ItemStreamHolder itemStreamHolder) {
        caseIndex = 19;
        this.target = itemStreamHolder;
    }

    public LensTaskCallable(TimedEventSourceProvider timedEventSourceProvider) {
        caseIndex = 29;
        this.target = timedEventSourceProvider;
    }

    public LensTaskCallable(HexagonVersionResolver resolver) {
        caseIndex = 27;
        this.target = resolver;
    }

    public LensTaskCallable(CarouselConfig carouselConfig) {
        caseIndex = 25;
        this.target = carouselConfig;
    }

    // Kind 22 (BaseVideoEncoder): back; inputSignals() is read as getOutputSink(), the
    // stream whose reader (TrackWriter) handles InputSourceChangedSignal, not the codec-input sink.
    public LensTaskCallable(BaseVideoEncoder baseVideoEncoder) {
        caseIndex = 22;
        this.target = baseVideoEncoder;
    }

    public LensTaskCallable(StreamHolder streamHolder) {
        caseIndex = 13;
        this.target = streamHolder;
    }

    // Kind 2 (FrameStream): only its constructor is back, so that FrameStream gets kind 2; its case
    // of call() stays in LensTaskCallableCases.java (app.frames.FramePredicates and
    // app.mappers.StreamSwitchMapper are found nowhere), so call() throws for it until then.
    public LensTaskCallable(FrameStream frameStream) {
        caseIndex = 2;
        this.target = frameStream;
    }

    // Kind 9 (ActionStateHolder): only its constructor is back; its case of call() stays in
    // LensTaskCallableCases.java (MultiFunction2's ActionStateHolder kind, LensFunction.ACTION_FILTER and
    // IdleState4 are out), so call() throws for it until then.
    public LensTaskCallable(ActionStateHolder actionStateHolder) {
        caseIndex = 9;
        this.target = actionStateHolder;
    }

    // Kind 7 (StreamState): only its constructor is back; its case of call() stays in
    // LensTaskCallableCases.java (LensActionMapper, IndexedPredicate, StateEvent, CompletionSource and
    // StreamFilters are out or found nowhere), so call() throws for it until then.
    public LensTaskCallable(StreamState streamState) {
        caseIndex = 7;
        this.target = streamState;
    }

    public LensTaskCallable(LensModelConsumer lensModelConsumer) {
        caseIndex = 8;
        this.target = lensModelConsumer;
    }

    // Kind 5 (ReactiveStateSource): its switchMapSingle step is read as switchMap (ActionMapper kind 19 only throws).
    public LensTaskCallable(ReactiveStateSource reactiveStateSource) {
        caseIndex = 5;
        this.target = reactiveStateSource;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, the cast is unchecked and erased,
        // so the original throwable, even a checked exception, is thrown unchanged.
        throw (T) thrown;
    }
}
