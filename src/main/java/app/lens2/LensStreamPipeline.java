/*
 * Ties the session's carousel state to the lens state stream: getController builds and subscribes
 * the combined stream and returns its disposables, and observeResults emits this pipeline as a
 * single value.
 */
package app.lens2;

import java.util.Objects;

import common.ReactiveUtilsKt;
import app.lens2.Observable;
import app.lens2.Disposable;
import app.lens2.TakeUntilObservable;

public final class LensStreamPipeline implements ScopedResource {
   public final CarouselTransformer<BaseHandle, BaseHandle> mapper;
   public final RequestConverter session;
   public final SchedulerProvider2 scheduler;
   public final Observable<LensEventSource> lensesState;

   public LensStreamPipeline(Observable<LensEventSource> lensesState, RequestConverter session, CarouselTransformer<BaseHandle, BaseHandle> mapper, SchedulerProvider2 scheduler) {
      this.lensesState = lensesState;
      this.session = session;
      this.mapper = mapper;
      this.scheduler = scheduler;
   }

   @Override
   public Disposable getController() {
      CompositeDisposable disposables = new CompositeDisposable();
      // The session must be an ActionStateHolder or this cast throws ClassCastException. Its state
      // stream is passed through LensFunction.TO_CAROUSEL_STATE and mapper.
      Observable carouselStates = ((ActionStateHolder) this.session).stateStream.r0(LensFunction.TO_CAROUSEL_STATE).G(this.mapper).g(1).E0();
      Observable<LensEventSource> lensesState = this.lensesState;
      Observable completions = carouselStates.O(VisibleState.class);
      Objects.requireNonNull(lensesState);
      // Lens states are only taken until the carousel signals completion.
      Observable untilCompleted = new TakeUntilObservable<>(lensesState, completions);
      // Pairs are delivered on the render scheduler to a no-op consumer. Disposing the returned
      // composite ends the subscription.
      disposables.add(ReactiveUtilsKt.combinePairs(carouselStates, untilCompleted).H(this.scheduler.getRenderScheduler()).K(Actions.NO_OP, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
      return disposables;
   }

   @Override
   public Observable<Object> observeResults() {
      return common.ReactiveUtilsKt.fromSingleValue(this);
   }
}
