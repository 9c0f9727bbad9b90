package app.lens2;

import java.util.Objects;

import app.lens2.c3_2;
import app.lens2.hp2;
import app.lens2.hx2;
import app.lens2.kp2;
import app.lens2.x03;
import app.lens2.xh2;

public final class LensStreamPipeline implements ScopedResource {
   public final CarouselTransformer<BaseHandle, BaseHandle> mapper;
   public final RequestConverter session;
   public final SchedulerProvider2 scheduler;
   public final hp2<LensEventSource> lensesState;

   public LensStreamPipeline(hp2<LensEventSource> lensesState, RequestConverter session, CarouselTransformer<BaseHandle, BaseHandle> mapper, SchedulerProvider2 scheduler) {
      this.lensesState = lensesState;
      this.session = session;
      this.mapper = mapper;
      this.scheduler = scheduler;
   }

   @Override
   public hx2 getController() {
      kp2 disposables = new kp2();
      hp2 carouselStates = ((ActionStateHolder) this.session).stateStream.r0(LensFunction.toCarouselState).G(this.mapper).g(1).E0();
      hp2<LensEventSource> lensesState = this.lensesState;
      hp2 completions = carouselStates.O(CompletionSignal.class);
      Objects.requireNonNull(lensesState);
      // Lens states are only taken until the carousel signals completion.
      x03 untilCompleted = new x03<>(lensesState, completions);
      disposables.g(c3_2.a.a(carouselStates, untilCompleted).H(this.scheduler.getRenderScheduler()).K(Actions.NO_OP, xh2.e, xh2.c, xh2.d));
      return disposables;
   }

   @Override
   public hp2<Object> observeResults() {
      return ReactiveUtils.DefaultImpls.fromSingleValue(this);
   }
}
