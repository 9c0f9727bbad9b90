/*
 * Turns an upstream observable into a source driven by three signal observables, with the stored
 * mode choosing one of three wirings. Modes 0 and 1 pass all three signals to combineLatest with a
 * Mapper4 that captures the upstream, then wrap the result in a MappedItemSource with a state or
 * flag unwrapper. Any other mode combines the signals with an array combiner and applies the
 * upstream-capturing Mapper4 afterwards as the item mapper.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CombinedSignalTransformer implements CarouselTransformer {
   public final int mode;
   public final Observable ngsEnabledSignal;
   public final Observable downloadStatesAnimationSignal;
   public final Observable dreamAnimationMaxScaleSignal;

   /**
    * Mode is fixed at construction; every value other than 0 and 1 takes the default branch in
    * apply.
    */
   public CombinedSignalTransformer(Observable ngsEnabledSignal, Observable downloadStatesAnimationSignal, Observable dreamAnimationMaxScaleSignal, int mode) {
      this.mode = mode;
      this.ngsEnabledSignal = ngsEnabledSignal;
      this.downloadStatesAnimationSignal = downloadStatesAnimationSignal;
      this.dreamAnimationMaxScaleSignal = dreamAnimationMaxScaleSignal;
   }

   @Override
   public final Subscribable2 apply(Observable upstream) {
      // mode selects how the three signals are combined with the upstream
      switch (this.mode) {
         case 0: {
            Observable ngsEnabledSignal = this.ngsEnabledSignal;
            Observable downloadStatesAnimationSignal = this.downloadStatesAnimationSignal;
            Observable dreamAnimationMaxScaleSignal = this.dreamAnimationMaxScaleSignal;
            // The null checks run on every apply call, so a null signal fails before anything is
            // combined, with a message naming that captured parameter.
            Intrinsics.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
            Intrinsics.checkNotNullParameter(downloadStatesAnimationSignal, "$downloadStatesAnimationEnabledSignal");
            Intrinsics.checkNotNullParameter(dreamAnimationMaxScaleSignal, "$dreamAnimationMaxScaleChangedSignal");
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            // The upstream is not subscribed here; it is only captured inside the Mapper4 that
            // combines the three latest signal values.
            Observable combined = Observable.combineLatest(ngsEnabledSignal, downloadStatesAnimationSignal, dreamAnimationMaxScaleSignal, new Mapper4(upstream, 18));
            StateUnwrapper unwrapper = StateUnwrapper.DEFAULT;
            return new MappedItemSource<>(combined, unwrapper);
         }
         case 1: {
            Observable ngsEnabledSignal = this.ngsEnabledSignal;
            Observable downloadStatesAnimationSignal = this.downloadStatesAnimationSignal;
            Observable dreamAnimationMaxScaleSignal = this.dreamAnimationMaxScaleSignal;
            Intrinsics.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
            Intrinsics.checkNotNullParameter(downloadStatesAnimationSignal, "$downloadStatesAnimationEnabledSignal");
            Intrinsics.checkNotNullParameter(dreamAnimationMaxScaleSignal, "$dreamAnimationMaxScaleChangedSignal");
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            // Same wiring as mode 0, but with a differently tagged Mapper4 and FlagUnwrapper as
            // the item mapper.
            Observable combined = Observable.combineLatest(ngsEnabledSignal, downloadStatesAnimationSignal, dreamAnimationMaxScaleSignal, new Mapper4(upstream, 17));
            FlagUnwrapper unwrapper = FlagUnwrapper.DEFAULT;
            return new MappedItemSource<>(combined, unwrapper);
         }
         default: {
            Observable ngsEnabledSignal = this.ngsEnabledSignal;
            Observable downloadStatesAnimationSignal = this.downloadStatesAnimationSignal;
            Observable dreamAnimationMaxScaleSignal = this.dreamAnimationMaxScaleSignal;
            Intrinsics.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
            Intrinsics.checkNotNullParameter(downloadStatesAnimationSignal, "$downloadStatesAnimationEnabledSignal");
            Intrinsics.checkNotNullParameter(dreamAnimationMaxScaleSignal, "$dreamAnimationMaxScaleChangedSignal");
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            // Throws NullPointerException if the companion is null; the returned value is not
            // used.
            Objects.requireNonNull(CombinerRegistry.Companion);
            SignalArrayCombiner combiner = SignalArrayCombiner.DEFAULT;
            // Unlike modes 0 and 1, the signals are combined by SignalArrayCombiner, and the
            // upstream-capturing Mapper4 becomes the item mapper on the next line.
            Observable combined = Observable.combineLatestArray(new CombinerFunctionAdapter(combiner), ngsEnabledSignal, downloadStatesAnimationSignal, dreamAnimationMaxScaleSignal);
            Mapper4 mapper = new Mapper4(upstream, 16);
            return new MappedItemSource<>(combined, mapper);
         }
      }
   }
}
