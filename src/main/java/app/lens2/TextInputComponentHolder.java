/*
 * Builds the text input presenter and its dependencies lazily, each once per holder, from the
 * feature dependencies and view source given at construction. Each of the three lazy fields starts
 * as a LazyLock sentinel and is replaced by the real object under double-checked locking.
 * observeResults builds the presenter from the use case and schedulers by calling their getters,
 * and getController subscribes to that result.
 */
package app.lens2;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazily creates the text input presenter together with its use case and schedulers.
 */
public final class TextInputComponentHolder implements ResultSource {
    /**
     * volatile lets the unlocked first read see a fully built object published by another thread.
     * While a field still holds its LazyLock, that sentinel is the monitor guarding the field.
     */
    public volatile Object useCase = new LazyLock();
    public volatile Object qualifiedSchedulers = new LazyLock();
    public volatile Object viewModel = new LazyLock();

    public final Observable<ResponseCallback> viewProvider;

    public final Marker41 featureHolder;

    public TextInputComponentHolder(
        Marker41 featureHolder,
        Observable<ResponseCallback> viewProvider
    ) {
        this.viewProvider = viewProvider;
        this.featureHolder = featureHolder;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object schedulers = this.qualifiedSchedulers;
        if (schedulers instanceof LazyLock) {
            // Locking the sentinel rather than this keeps the three lazy values from blocking one
            // another. The second read under the lock lets a thread that waited reuse the value
            // stored by the first thread instead of building a second one.
            synchronized (schedulers) {
                Object currentlyStored = this.qualifiedSchedulers;
                if (currentlyStored instanceof LazyLock) {
                    // featureHolder must be a FeatureDependencies, or this cast throws
                    // ClassCastException.
                    SchedulersProvider schedulersProvider = ((FeatureDependencies) this.featureHolder).getSchedulerProvider();
                    NamedProject feature = ((FeatureDependencies) this.featureHolder).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                    // Schedulers are created for the attributed feature tagged
                    // "TextInputComponent".
                    FeaturePath attributedFeaturePath = feature.newTagged("TextInputComponent");
                    currentlyStored = ((LazyFeatureHolder) schedulersProvider).createSubscription(attributedFeaturePath);
                    LazyLock.reentrantCheck(this.qualifiedSchedulers, currentlyStored);
                    this.qualifiedSchedulers = currentlyStored;
                }
                schedulers = currentlyStored;
            }
        }
        return (SchedulerProvider2) schedulers;
    }

    public final RequestHandler getUseCase() {
        Object useCaseReference = this.useCase;
        if (useCaseReference instanceof LazyLock) {
            synchronized (useCaseReference) {
                Object currentlyStored = this.useCase;
                if (currentlyStored instanceof LazyLock) {
                    Observable<ServiceProvider2> lensCore2SourceFromFeature = (Observable) ((FeatureDependencies) this.featureHolder).getLensCoreSource();
                    Intrinsics.checkNotNullParameter(lensCore2SourceFromFeature, "lensCore");
                    OutputsProvider3 outputsProvider = new OutputsProvider3(lensCore2SourceFromFeature);
                    LazyLock.reentrantCheck(this.useCase, outputsProvider);
                    this.useCase = outputsProvider;
                    currentlyStored = outputsProvider;
                }
                useCaseReference = currentlyStored;
            }
        }
        return (RequestHandler) useCaseReference;
    }

    @Override
    public Observable observeResults() {
        Object viewModelReference = this.viewModel;
        if (viewModelReference instanceof LazyLock) {
            synchronized (viewModelReference) {
                Object synchronizedObject = this.viewModel;
                if (synchronizedObject instanceof LazyLock) {
                    Observable<ResponseCallback> viewProvider = this.viewProvider;
                    // Both getters are called while this lock is held, so building the presenter
                    // may also take the use case and scheduler locks. Those getters never take the
                    // presenter lock, so the nesting only goes one way.
                    RequestHandler useCase = this.getUseCase();
                    SchedulerProvider2 schedulers = this.getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    TextInputPresenter presenter = new TextInputPresenter(viewProvider, useCase, schedulers);
                    LazyLock.reentrantCheck(this.viewModel, presenter);
                    this.viewModel = presenter;
                    synchronizedObject = presenter;
                }
                viewModelReference = synchronizedObject;
            }
        }
        TextInputPresenter presenter = (TextInputPresenter) viewModelReference;
        Objects.requireNonNull(presenter);
        return common.ReactiveUtilsKt.fromSingleValue(presenter);
    }

    @Override
    public Disposable getController() {
        // Each call makes a new subscription to the observable wrapping the cached presenter and
        // returns its Disposable.
        return this.observeResults().subscribe();
    }
}
