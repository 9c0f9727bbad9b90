package app.lens2;

import java.util.Objects;

public final class CombinedSignalTransformer implements CarouselTransformer {
   public final int mode;
   public final ItemSource ngsEnabledSignal;
   public final ItemSource downloadStatesAnimationSignal;
   public final ItemSource dreamAnimationMaxScaleSignal;

   public CombinedSignalTransformer(ItemSource ngsEnabledSignal, ItemSource downloadStatesAnimationSignal, ItemSource dreamAnimationMaxScaleSignal, int mode) {
      this.mode = mode;
      this.ngsEnabledSignal = ngsEnabledSignal;
      this.downloadStatesAnimationSignal = downloadStatesAnimationSignal;
      this.dreamAnimationMaxScaleSignal = dreamAnimationMaxScaleSignal;
   }

   @Override
   public final Subscribable2 transform(Observable upstream) {
      // mode selects how the three signals are combined with the upstream
      switch (this.mode) {
         case 0: {
            ItemSource ngsEnabledSignal = this.ngsEnabledSignal;
            ItemSource downloadStatesAnimationSignal = this.downloadStatesAnimationSignal;
            ItemSource dreamAnimationMaxScaleSignal = this.dreamAnimationMaxScaleSignal;
            Intrinsics.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
            Intrinsics.checkNotNullParameter(downloadStatesAnimationSignal, "$downloadStatesAnimationEnabledSignal");
            Intrinsics.checkNotNullParameter(dreamAnimationMaxScaleSignal, "$dreamAnimationMaxScaleChangedSignal");
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            ItemSource combined = ItemSource.combineLatest(ngsEnabledSignal, downloadStatesAnimationSignal, dreamAnimationMaxScaleSignal, new Mapper4(upstream, 18));
            StateUnwrapper unwrapper = StateUnwrapper.DEFAULT;
            return new MappedItemSource<>(combined, unwrapper);
         }
         case 1: {
            ItemSource ngsEnabledSignal = this.ngsEnabledSignal;
            ItemSource downloadStatesAnimationSignal = this.downloadStatesAnimationSignal;
            ItemSource dreamAnimationMaxScaleSignal = this.dreamAnimationMaxScaleSignal;
            Intrinsics.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
            Intrinsics.checkNotNullParameter(downloadStatesAnimationSignal, "$downloadStatesAnimationEnabledSignal");
            Intrinsics.checkNotNullParameter(dreamAnimationMaxScaleSignal, "$dreamAnimationMaxScaleChangedSignal");
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            ItemSource combined = ItemSource.combineLatest(ngsEnabledSignal, downloadStatesAnimationSignal, dreamAnimationMaxScaleSignal, new Mapper4(upstream, 17));
            FlagUnwrapper unwrapper = FlagUnwrapper.DEFAULT;
            return new MappedItemSource<>(combined, unwrapper);
         }
         default: {
            ItemSource ngsEnabledSignal = this.ngsEnabledSignal;
            ItemSource downloadStatesAnimationSignal = this.downloadStatesAnimationSignal;
            ItemSource dreamAnimationMaxScaleSignal = this.dreamAnimationMaxScaleSignal;
            Intrinsics.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
            Intrinsics.checkNotNullParameter(downloadStatesAnimationSignal, "$downloadStatesAnimationEnabledSignal");
            Intrinsics.checkNotNullParameter(dreamAnimationMaxScaleSignal, "$dreamAnimationMaxScaleChangedSignal");
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            Objects.requireNonNull(CombinerRegistry.Companion);
            SignalArrayCombiner combiner = SignalArrayCombiner.DEFAULT;
            ItemSource combined = ItemSource.combineLatestArray(new CombinerFunctionAdapter(combiner), ngsEnabledSignal, downloadStatesAnimationSignal, dreamAnimationMaxScaleSignal);
            Mapper4 mapper = new Mapper4(upstream, 16);
            return new MappedItemSource<>(combined, mapper);
         }
      }
   }
}
