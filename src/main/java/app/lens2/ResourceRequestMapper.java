/*
 * Turns a stream of resource requests into a running subscription. The stream goes through a
 * pipeline step and then a loader built from this mapper. With a selected-uris observer, the
 * stream is handed to a wrapper around it and that wrapper is returned. Otherwise the stream is
 * passed to y0, and its result is returned.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

import app.lens2.Observable;
import app.lens2.Disposable;

public final class ResourceRequestMapper implements Mapper {

   public final LensRepository2 scheduler;
   public final LensObserver2<Set<AbstractConfig3>> selectedUris;
   public final ExtensionCallback<ResourceRequest2, ResourceRequest2> transform;
   public final BinaryFunction<ResourceRequest2, AbstractPlanBuilder, UnitValue> onResult;

   /**
    * Keeps the scheduler, the observer and both callbacks.
    */
   public ResourceRequestMapper(LensRepository2 scheduler, LensObserver2<Set<AbstractConfig3>> selectedUris, ExtensionCallback<? super ResourceRequest2, ResourceRequest2> transform, BinaryFunction<? super ResourceRequest2, ? super AbstractPlanBuilder, UnitValue> onResult) {
      this.scheduler = scheduler;
      // The supplied observer is retained
      this.selectedUris = selectedUris;
      this.transform = (ExtensionCallback<ResourceRequest2, ResourceRequest2>)transform;
      this.onResult = (BinaryFunction<ResourceRequest2, AbstractPlanBuilder, UnitValue>)onResult;
   }

   @Override
   public Object apply(Object input) {
      Observable requests = (Observable)input;
      Intrinsics.checkNotNullParameter(requests, "resourceRequests");
      // The loader receives this mapper, whose public fields give it the scheduler, the transform
      // and the result callback.
      requests = requests.z(PipelineStep2.STEP_1).c0().p0(new ResourceRequestsLoader(this));
      LensObserver2<Set<AbstractConfig3>> uris = this.selectedUris;
      Disposable result;
      // With an observer present, the same wrapper both receives the stream and is returned as the
      // disposable.
      if (uris != null) {
         ObserverWrapper wrapper = new ObserverWrapper<>(uris);
         result = wrapper;
         requests.n(wrapper);
      } else {
         result = requests.y0();
      }

      return result;
   }

}
