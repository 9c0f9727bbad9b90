/*
 * Answers a selection request by choosing a query source, paging it, and streaming responses to a
 * callback; it returns a Closeable built from the observer. A one-item selection holding a Single
 * item uses cameraSource, one Group item uses settings, and anything else uses faceFilter. The
 * stream starts from a fixed initial response with an empty list. It goes through a composed
 * transformer when the selection contains ANY.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.util.Objects;
import java.util.Set;

public final class MediaStoreMediaProcessor implements location.LocationSource.Listener {
    public final MediaStoreQuery cameraSource;
    public final ContentResolverStore settings;
    public final MediaQueryLoader faceFilter;
    public final ValueSupplier4<FaceFinder> faceFinderFactory;
    public final Scheduler scheduler;
    public final location.LocationSource.Listener.Response.Initial initialValue;
    public final CarouselTransformer<MediaEntry, MediaEntry> filterMapper;

    public MediaStoreMediaProcessor(MediaStoreQuery cameraSource, ContentResolverStore settings,
            MediaQueryLoader faceFilter,
            ValueSupplier4<? extends FaceFinder> faceFinderFactory,
            Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(faceFinderFactory, "faceFinderFactory");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.cameraSource = cameraSource;
        this.settings = settings;
        this.faceFilter = faceFilter;
        this.faceFinderFactory = (ValueSupplier4<FaceFinder>) faceFinderFactory;
        this.scheduler = scheduler;

        this.initialValue = new location.LocationSource.Listener.Response.Initial(EmptyMediaList.INSTANCE, null);
        this.filterMapper = (CarouselTransformer<MediaEntry, MediaEntry>) (CarouselTransformer) IdentityTransformer.INSTANCE;
    }

    @Override
    public Closeable attach(location.LocationSource.Listener.Request request,
        ValueConsumer<location.LocationSource.Listener.Response> callback) {
        // Requests that are not selections subscribe to nothing and get the shared NONE closer
        // back.
        if (!(request instanceof location.LocationSource.Listener.Request.Selection)) {
            request.toString();
            String tag = "MediaStoreMediaProcessorSource";
            Intrinsics.checkNotNullParameter(tag, "tag");
            return CameraLayoutCloser.NONE;
        }

        Set<location.LocationSource.Listener.Request.Item> items = ((location.LocationSource.Listener.Request.Selection) request).items;
        Object source;
        // For example, a set holding one Group item fails this test and takes settings; an empty
        // set or a set of two items falls through to faceFilter.
        if (items.size() == 1 && CollectionsKt.first(items) instanceof location.LocationSource.Listener.Request.Item.Single) {
            source = this.cameraSource;
        } else if (items.size() == 1 && CollectionsKt.first(items) instanceof location.LocationSource.Listener.Request.Item.Group) {
            source = this.settings;
        } else {
            source = this.faceFilter;
        }

        // The loader, offset and limit returned here seed the paginator below.
        BuildResult result = CodecUtils.buildRequest(source, 0, null, null, null, 15, 15);
        Scheduler scheduler = this.scheduler;
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Paginator paginator = new Paginator(
            (BinaryFunction) result.loader,
            scheduler, result.offset, result.limit);

        // This stream is passed only to the composed transformer in the ANY case.
        ObservableBase2 pagingObservable = new DeferredObservableSupplier(paginator, 1);

        CarouselTransformer mapper;
        // When ANY is among the items, results go through a transformer that also gets this
        // processor and the paging stream; otherwise the stored filterMapper is used.
        if (items.contains(location.LocationSource.Listener.Request.Item.Single.Mode.ANY)) {
            TypePredicate innerMapper = TypePredicate.INSTANCE;
            mapper = new ComposedTransformer(this, innerMapper, pagingObservable);
        } else {
            mapper = this.filterMapper;
        }

        Observable initialSource;
        // If the paginator is already closed, an empty stream stands in and the notifier holder is
        // never read.
        if (paginator.closed.get()) {
            initialSource = EmptyObservable3.EMPTY;
        } else {
            initialSource = (Observable) paginator.notifier.getValue();
            Intrinsics.checkNotNullExpressionValue(initialSource, "<get-notifier>(...)");
        }

        // Each notifier value passes through a paging source with selector 1 and then through the
        // chosen mapper.
        Observable mapped = initialSource
            .r0(new CameraRollPagingSource(paginator, 1))
            .G(mapper);

        location.LocationSource.Listener.Response.Initial initial = this.initialValue;
        CameraRollPagingSource nextMapper = new CameraRollPagingSource(paginator, 2);

        // Fails here with this message on a null initial response, before any operator is built.
        Objects.requireNonNull(initial, "initialValue is null");
        ConstantSupplier initialObservable = new ConstantSupplier(initial);

        // Combines the mapped stream, the constant initial response and a paging source with
        // selector 2.
        Observable valueObs = new SourceOperator(mapped, initialObservable, nextMapper);

        Observable delayed = valueObs.h(1L);

        ConsumerBase nextAction = new ConsumerAdapter2(callback, 10);
        ConsumerBase onError = Rx.ERROR_CONSUMER;
        Action onComplete = Rx.EMPTY_CONSUMER;
        ConsumerBase onSubscribe = Rx.IDENTITY;

        // Only values reach the callback, through the adapter; errors, completion and subscription
        // go to shared handlers from Rx.
        ZipObserver observer = new ZipObserver<>(nextAction, onError, onComplete, onSubscribe);
        delayed.n(observer);

        return FlowUtilsKt.asCloseable(observer);
    }
}
