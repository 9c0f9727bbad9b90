// Missing from the first commit; needed by ReducerFunction kind 2, which makes the carousel use case's
// lenses the carousel's item models with it (DefaultCarouselPresenter#toViewModelItems).
package app.lens2;

import java.util.List;

/**
 * The carousel's presenter as its item models read it: the first commit's DefaultCarouselPresenter
 * (CarouselBuilder2.kt's createCarouselPresenter builds it; its callers name it CarouselPresenter,
 * LensItemFactory in LensUseCaseFunction kind 0, Owner in ResultLoader kind 2 and LensCarouselMapper in
 * CaseDispatcher kind 17). Only the members they read are here: the lenses' download statuses
 * (lensSource, createCarouselPresenter's lensDownloadStatusProvider), the schedulers the statuses are
 * watched on, the lenses' content descriptions (names, its lensContentDescriptionProvider), whether every
 * new view model scrolls to its selection (forceUpdate), and mergeItems.
 */
public final class CarouselPresenter {
    public final LensResolver lensSource;
    public final SchedulerProvider2 schedulers;
    public final StringConverter names;
    public final boolean forceUpdate;

    public CarouselPresenter(LensResolver lensSource, SchedulerProvider2 schedulers, StringConverter names, boolean forceUpdate) {
        this.lensSource = lensSource;
        this.schedulers = schedulers;
        this.names = names;
        this.forceUpdate = forceUpdate;
    }

    /**
     * The lenses' item models with the items of the custom actions shown beside them (ReducerFunction kind 2
     * passes the active actions with the pinned lenses, the others with the rest). A custom action's item is
     * an ActionButton, but CustomAction (written from its callers) holds no description or icon to make one
     * from, so the lenses' items are given without them.
     */
    public List<Object> mergeItems(List<Object> items, List<Object> actions) {
        return items;
    }
}
