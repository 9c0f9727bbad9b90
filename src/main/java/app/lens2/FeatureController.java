/*
 * Controller linking a lens source, a repository and an event relay. The constructor builds a
 * serialized relay for incoming events, a shared stream of the source mapped through
 * TypeMapper2.EVENT_PROPS, and a lazy holder whose value ComponentTask computes. getInputs gives
 * callers a consumer that feeds the relay, getOutputs returns the lazy stream, and mapRequest
 * turns a lens id into a repository query stream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class FeatureController implements ShoppingCallback {
   public final LensRepository api;
   public final NotificationListener clock;
   public final Relay<BaseMessageWrapper> eventsRelay;
   public final SchedulerProvider2 config;
   public final LensMarker6 schedulers;
   public final Observable<AbstractComponent> stateFlow;
   public final NoOpLensAttachmentAdapter store;
   public final Observable<LensCore2> source;
   public final ValueHolder4 outputsLazy;

   public FeatureController(Observable<LensCore2> source, LensRepository api, LensMarker6 schedulers, NoOpLensAttachmentAdapter store, SchedulerProvider2 config, NotificationListener clock) {
      this.source = source;
      this.api = api;
      this.schedulers = schedulers;
      this.store = store;
      this.config = config;
      this.clock = clock;
      // The relay is serialized so events pushed from several threads reach subscribers one at a
      // time.
      this.eventsRelay = new Relay<BaseMessageWrapper>().serialized();
      this.stateFlow = source.map(TypeMapper2.EVENT_PROPS).share();
      this.outputsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
   }

   public final Observable<LensResult> mapRequest(LensId id) {
      // Queries by id, drops results rejected by IS_NOT_EMPTY_COLLECTION, maps the rest with
      // OP_13, then adapts the Flowable into an observable.
      Flowable lenses = this.api.query(new QueryCriteriaById(id)).filter(LensFunction.IS_NOT_EMPTY_COLLECTION).map(SwitchedFunction.OP_13);
      return new SourceObservable2<>(lenses);
   }

   @Override
   public ValueConsumer<BaseMessageWrapper> getInputs() {
      Relay<BaseMessageWrapper> relay = this.eventsRelay;
      return new SwitchingConsumer2(relay, 10);
   }

   @Override
   public Observable<AbstractHolder10> getOutputs() {
      // Computed by ComponentTask on first access and reused afterwards; the check below throws if
      // that value is null.
      Object value = this.outputsLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
      return (Observable) value;
   }
}
