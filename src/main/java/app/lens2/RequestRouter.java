/*
 * Serves lens requests keyed by Transformer6, resolving each key through resolver and keeping one
 * shared pipeline per key in cache. On first use of a key whose resolution is a ResolvableUri,
 * getOrCreateEntry builds a Triple: the resolution, a replayed response stream, and a relay seeded
 * with EmptyState2. When threads race, all of them settle on whichever entry putIfAbsent stored
 * first. request and observeResponse both read that entry and return empty fallbacks when the
 * resolution is an EmptySelectionState. State observers subscribe to stateSubject, wrapped in
 * LensObserverWrapper unless already wrapped.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.c3_2;
import com.belrorix.camerakit.internal.NetworkType;
import kotlin.NoWhenBranchMatchedException;

import functions.Fallback;
import common.ReactiveUtilsKt;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestRouter 
implements
    LensRepository2,
    Subscribable2<LensSourceBase> {

    public final BlobCache    scheduler;
	public final ConcurrentHashMap<Transformer6,Triple<ResolvableUri, Observable<AbstractPlanBuilder>, Relay<Result>>>  cache;
    public final StateSubject<LensSourceBase> stateSubject;

    public final long requestDisposeDelay;

    public final DurationConverter                             clock;
    public final ExtensionCallback<Transformer6, SourceWrapper>                 resolver;
    public final SchedulerProvider2                              environment;

    public final ValueSupplier4<NetworkType>                  fallbackFactory;
    public final TransformerFactory<IndexedItem>                 errorMapper;

    public final c3_2            settings;

    public final Scheduler                            sharedRequests;


	public final TimeUnit requestDisposeDelayUnit;


    /**
     * Each bit set in defaultsMask replaces the matching argument with its default value;
     * when a bit is clear, the argument passed in is used.
     */
    public RequestRouter(
            	        c3_2 settings,
                        BlobCache scheduler,
                        ExtensionCallback         resolver,
                        SchedulerProvider2    environment,
                        ValueSupplier4          fallbackFactory,
                        TransformerFactory errorMapper,
                        DurationConverter clock,
                        int maxRequests,
                    	long requestDisposeDelay,
                    	TimeUnit requestDisposeDelayUnit,
                        int defaultsMask
            ) {

        super ();

        // Bits used: 0x1 settings, 0x10 fallbackFactory, 0x20 errorMapper, 0x40 clock, 0x80
        // maxRequests (2), 0x100 requestDisposeDelay (1), 0x200 delay unit (seconds). No bit
        // replaces scheduler, resolver or environment, so those are always taken as passed; for
        // example a mask of 0x300 gives a one-second dispose delay.
        if ((defaultsMask & 1) != 0) {
            settings = new c3_2();
        }
        if ((defaultsMask & 0x10) != 0) {
            fallbackFactory = NetworkTypeSuppliers.DEFAULT;
        }
        if ((defaultsMask & 0x20) != 0) {
            errorMapper = EmptyTransformerFactory.INSTANCE;
        }
        DurationConverter defaultClock;
        if ((defaultsMask & 0x40) != 0) {
            defaultClock = DefaultClock.INSTANCE;
        } else {
            defaultClock = clock;
        }
        if ((defaultsMask & 0x80) != 0) {
            maxRequests = 2;
        }
        if ((defaultsMask & 0x100) != 0) {
            requestDisposeDelay = 1L;
        }
        TimeUnit delayUnit;
        if ((defaultsMask & 0x200) != 0) {
            delayUnit = TimeUnit.SECONDS;
        } else {
            delayUnit = requestDisposeDelayUnit;
        }
        // The checks run on the values after defaulting, so a null clock or unit passes when its
        // default bit replaces it.
        Intrinsics.checkNotNullParameter((Object) defaultClock, "clock");
        Intrinsics.checkNotNullParameter((Object) delayUnit, "requestDisposeDelayTimeUnit");

        this.settings   = settings;
        this.scheduler  =  scheduler;
        this.resolver   =  resolver;
        this.environment = environment;
        this.fallbackFactory = fallbackFactory;
        this.errorMapper = errorMapper;
        this.clock = defaultClock;
        this.requestDisposeDelay = requestDisposeDelay;
        this.requestDisposeDelayUnit = delayUnit;
        // Built from the camera scheduler and maxRequests through createDelayedScheduler;
        // environment is dereferenced here and must not be null.
        sharedRequests = ReactiveUtilsKt.createDelayedScheduler(environment.getCameraScheduler(), maxRequests, null, 2);
        // A concurrent map lets getOrCreateEntry run on several threads, with putIfAbsent deciding
        // which entry a key keeps.
        cache = new ConcurrentHashMap<Transformer6,Triple<ResolvableUri, Observable<AbstractPlanBuilder>, Relay<Result>>>();


        stateSubject = new StateSubject<LensSourceBase>();
    }

    @Override // LensRepository2
    public AbstractConfig3 getStatus(Transformer6 key) {
		// Resolves the key afresh on each call and returns its source, without reading or filling
		// cache.
		return resolver.invoke((Transformer6) key).getSource();
    }


    @Override // LensRepository2
    public Observable<Result> request(Transformer6 key) {
        Intrinsics.checkNotNullParameter((Object)key, "payload");
			final Triple<ResolvableUri, Observable<AbstractPlanBuilder>, Relay<Result>> entry = getOrCreateEntry(key);
			// With an entry, the resolution's source is observed through a DispatchCallback,
			// passed through the identity mapper and chained to the entry's relay with
			// subscribeTo; without one, a single EmptyState2 value is returned instead.
			return null != entry ?
	         new ObservableAdapter2<>(
	                entry.first.source
	                    .observe(new DispatchCallback(entry.first, this)),
	                    MultiFunctionMapper.IDENTITY)
	                    .subscribeTo(entry.third)
			 : (Observable<Result>)(Observable<?>)new ScalarSingle(EmptyState2.INSTANCE);
    }

    @Override // LensRepository2
    public Observable2<AbstractPlanBuilder> observeResponse(ResourceRequest2 request) {
        Intrinsics.checkNotNullParameter((Object)request, "request");

    	final Triple<ResolvableUri, Observable<AbstractPlanBuilder>, Relay<Result>> entry =
                getOrCreateEntry((Transformer6) request.payload);

		// Callers for one key read the same cached response stream, converted with toFlowable; no
		// entry gives EMPTY.
		final Observable2<AbstractPlanBuilder> response = null != entry ? entry.second.toFlowable() : null;
		return null != response ? response :
			                        (Observable2<AbstractPlanBuilder>) (Observable2) EmptyObservables.EMPTY;
    }

	// Resolves input, then for a ResolvableUri returns the cached Triple or builds one; returns
	// null for EmptySelectionState and throws NoWhenBranchMatchedException for any other
	// resolution. Resolution runs on every call, even when an entry is already cached.
	public final Triple<ResolvableUri, Observable<AbstractPlanBuilder>, Relay<Result>> getOrCreateEntry(Transformer6 input) {
        SourceWrapper inputResolution = (SourceWrapper) resolver.invoke((Transformer6) input);
    	Triple<ResolvableUri, Observable<AbstractPlanBuilder>, Relay<Result>> proxy = null;
        if (inputResolution instanceof ResolvableUri) {
            proxy = cache.get((Transformer6) input);
            if (null == proxy) {
                // This relay, seeded with EmptyState2, is handed to TaskConsumer,
                // LensSourceFunction and CleanupTask and becomes the Triple's third item.
                Relay mimic = ValueItem.of(EmptyState2.INSTANCE);

                Observable2 shared =
                        ((ResolvableUri)inputResolution).source
                                .observe(
                                        new DispatchCallback(
                                                (ResolvableUri)inputResolution, this));

                // Two observations of the same source are merged: one through DispatchCallback and
                // TaskConsumer, the other through LensSourceFunction. The merge is shared, and
                // errors go first to HttpResourceSubscriber and then to an empty fallback.
                Observable merged =
                        new ComposedObservable(
                                shared,
                                new TaskConsumer(
                                        (Relay) mimic,
                                            	 this,
                                         (ResolvableUri) inputResolution))
                                .mergeWith(
                                        ((ResolvableUri)inputResolution).source
                                                .observe(
                                                        new LensSourceFunction(
                                                                this,
                                                                (ResolvableUri) inputResolution,
                                                                (Relay) mimic)))
                                .share()
                                .onErrorResume(
                                        new HttpResourceSubscriber((RequestRouter) this,
                                                          inputResolution, (Transformer6) input, 0)
                                )
                                .onErrorResumeWith(
                                        new Fallback(EmptyObservable3.EMPTY)
                                );

                // CleanupTask receives the relay and the key; the stream keeps only its first
                // item, and replay gets a size of 1, the dispose delay and unit, and the lenses
                // scheduler.
                Observable replayed =
                        new DisposingObservable(
                                merged,
                                new CleanupTask((Relay) mimic,
                                             this,
                               (Transformer6) input
                        	))
                                .take(1)
                                .replay(
                                                (int) 1,
                                                requestDisposeDelay,
                                                requestDisposeDelayUnit,
                                                environment.getLensesScheduler());

                proxy =
                        new Triple<ResolvableUri, Observable<AbstractPlanBuilder>, Relay<Result>>(
                                (ResolvableUri) inputResolution,
                                replayed,
                                mimic);
                Triple<ResolvableUri, Observable<AbstractPlanBuilder>, Relay<Result>> fix;
                // putIfAbsent keeps the first stored entry; a thread that loses the race drops its
                // own chain and returns the winner's, so every caller for a key gets the same
                // Triple.
                if (
                    null != (fix = cache.putIfAbsent((Transformer6)input, proxy))
                ) {
                    // another thread stored an entry first
                    proxy = fix;
                }
            }
        } else if (inputResolution instanceof EmptySelectionState) {
            // no entry for this resolution
        } else {
            // Any resolution other than the two handled types is rejected.
            throw new NoWhenBranchMatchedException();
        }
        return proxy;
    }

    @Override // Subscribable2
    public void subscribe(LensObserver2<? super LensSourceBase> observer)
    {
        // Observers already wrapped are passed on as they are, and others are wrapped in
        // LensObserverWrapper first, so no observer is wrapped twice.
        Intrinsics.checkNotNullParameter((Object) observer, "observer");

        Observable subject = stateSubject;
        Objects.requireNonNull(subject);
        if ((observer)
            instanceof
            LensObserverWrapper) {
            subject
                .subscribe(observer);
        } else {
            subject
                .subscribe(
                        new LensObserverWrapper(
    	                    (LensObserver2)  observer)
                );
        }
    }
}
