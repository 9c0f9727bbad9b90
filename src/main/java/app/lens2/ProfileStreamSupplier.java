/*
 * Builds one of four observable streams from a SponsoredSlugUseCase, selected by kind, and returns
 * it from invoke(). Each call builds a new pipeline over the use case's lazily created event and
 * state streams, its lens core provider and its updates subject.
 */
package app.lens2;

public final class ProfileStreamSupplier extends RenderableLambda implements TaskSource {
    public final int kind;
    public final SponsoredSlugUseCase useCase;

    public final Observable buildStream() {
        switch (this.kind) {
            case 0:
                // getValue() creates the lazy events stream on first use; later calls reuse it.
                return ((Observable) this.useCase.eventsLazy.getValue()).filter(MultiKindOperator.KIND_15);
            case 1:
                // Switches to the icons stream of the latest lens core, filters it, then maps the
                // matches through a TypeMatcher bound to ActionBase2.
                return this.useCase.lensCoreProvider.switchMap(ConverterRegistry.ICONS_SUPPLIER).filter(new TypedDispatcher(8)).map(new TypeMatcher<>(ActionBase2.class, 0));
            case 2: {
                Observable obs = (Observable) this.useCase.stateLazy.getValue();
                Observable obs2 = obs.switchMap(new FilterLifecycleFunction(this.useCase, 0));
                Observable obs3 = this.useCase.updatesSubject.switchMap(new FilterLifecycleFunction(this.useCase, 1));
                // Merges the state-driven and update-driven streams. distinctUntilChanged drops a
                // value equal to the one just emitted from either source, and share lets all
                // subscribers use one subscription to both.
                return Observable.merge(obs2, obs3).distinctUntilChanged().share();
            }
            default: {
                // take(1) completes after the first event, so switchMap starts the mode-2 inner
                // stream at most once.
                Observable hp = ((Observable) this.useCase.eventsLazy.getValue()).take(1L);
                return hp.switchMap(new FilterLifecycleFunction(this.useCase, 2));
            }
        }
    }

    public ProfileStreamSupplier(SponsoredSlugUseCase sponsoredSlugUseCase, int i) {
        super(0);
        this.kind = i;
        this.useCase = sponsoredSlugUseCase;
    }

    @Override
    public Object invoke() {
        // Every branch calls buildStream, which switches on kind itself, so the result depends
        // only on kind.
        switch (this.kind) {
            case 0:
                return buildStream();
            case 1:
                return buildStream();
            case 2:
                return buildStream();
            default:
                return buildStream();
        }
    }
}
