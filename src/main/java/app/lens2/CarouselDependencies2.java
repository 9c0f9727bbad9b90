/*
 * Supplies lazily built dependencies for a carousel hint from a component resolver, a view-insets
 * stream and a timeout. Each getter uses one volatile field that starts as its own LazyLock
 * placeholder: the first caller locks that placeholder, builds the value and stores it, after
 * which callers return it without locking. getUseCase needs the schedulers from
 * getQualifiedSchedulers, so its first call also builds them, taking that second lock while
 * holding its own.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class CarouselDependencies2 extends LazyViewModelSource {
    public final Observable<CameraState> cameraStateStream;
    public final Observable<ViewInsets> parentViewInsets;

    public final Resolver componentProvider;
    /**
     * volatile makes a value stored by one thread visible to later unlocked reads in other
     * threads; the same holds for the other lazy fields.
     */
    public volatile Object qualifiedSchedulers = new LazyLock();
    public final Long timeoutMillis;
    public volatile Object timeoutScheduler = new LazyLock();
    public volatile Object insetsTransformer = new LazyLock();
    public volatile Object lazyCache = new LazyLock();

    public CarouselDependencies2(Resolver componentProvider, Observable<CameraState> cameraStateStream, Observable<ViewInsets> parentViewInsets, Long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.componentProvider = componentProvider;
        this.cameraStateStream = cameraStateStream;
        this.parentViewInsets = parentViewInsets;
    }

    // double-checked lazy initialisation; the LazyLock placeholder doubles as the lock
    @Override
    public final EventHandler getUseCase() {
        Object obj = this.timeoutScheduler;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                // Read again under the lock, since another thread may have built and stored the
                // value while this one waited; without it the value could be built twice.
                obj = this.timeoutScheduler;
                if (obj instanceof LazyLock) {
                    SchedulerProvider2 schedulerProvider2 = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(schedulerProvider2, "qualifiedSchedulers");
                    // The timeout is taken in milliseconds, so a value of 3000 means three
                    // seconds, and runs on the tagged schedulers.
                    obj = new TimedTrigger(timeoutMillis, TimeUnit.MILLISECONDS, schedulerProvider2);
                    LazyLock.reentrantCheck(this.timeoutScheduler, obj);
                    this.timeoutScheduler = obj;
                }
            }
        }
        return (EventHandler) obj;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object obj = this.qualifiedSchedulers;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                obj = this.qualifiedSchedulers;
                if (obj instanceof LazyLock) {
                    // The resolver is cast to ArBarComponent, so a resolver of any other type
                    // makes this throw ClassCastException on first use.
                    SchedulersProvider schedulersProvider = ((ArBarComponent) this.componentProvider).getSchedulersProvider();
                    NamedProject attributedFeature = ((ArBarComponent) this.componentProvider).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    // Schedulers are created for the attributed feature tagged "ArBarHint", not
                    // for the untagged feature.
                    FeaturePath taggedAttributedFeature = attributedFeature.newTagged("ArBarHint");
                    obj = ((DefaultSchedulersProvider) schedulersProvider).createSubscription(taggedAttributedFeature);
                    LazyLock.reentrantCheck(this.qualifiedSchedulers, obj);
                    this.qualifiedSchedulers = obj;
                }
            }
        }
        return (SchedulerProvider2) obj;
    }

    public final CarouselTransformer<InsetsModel, InsetsModel> getInsetsTransformer() {
        Object obj = this.insetsTransformer;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                obj = this.insetsTransformer;
                if (obj instanceof LazyLock) {
                    Observable<ViewInsets> insets = this.parentViewInsets;
                    Intrinsics.checkNotNullParameter(insets, "parentViewInsets");
                    // Wraps the insets stream in a transformer through ObservableTransformers; the
                    // cast on return is unchecked.
                    obj = ObservableTransformers.toObservableTransformer(insets);
                    LazyLock.reentrantCheck(this.insetsTransformer, obj);
                    this.insetsTransformer = obj;
                }
            }
        }
        return (CarouselTransformer<InsetsModel, InsetsModel>) obj;
    }
}
