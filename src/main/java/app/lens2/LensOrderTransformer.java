package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.lenses.LensesComponent;

import app.lens2.ValueConsumer;
import common.ReactiveUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps a list of Lens2 values to carousel entries. Each lens becomes a LensSelectionItem pushed to
 * the sink. Lenses whose item is enabled are reported to the callback with their id and label, and
 * are kept, in input order, in the returned list.
 */
public final class LensOrderTransformer
  implements Mapper
{
  public final ValueConsumer<LensesComponent.Carousel.CarouselLens> sink;
  public final BinaryFunction<String, String, UnitValue> callback;
  
  @Override
  public Object apply(Object value)
  {
      List lenses = (List)value;
      Intrinsics.checkNotNullParameter(lenses, "internalLenses");
      // An empty list is returned unchanged, and nothing reaches the sink or callback.
      if (!lenses.isEmpty())
      {
          // All lens infos are built first because every selection item carries the whole list.
          // Entries are read back by the same index as their lens.
          ArrayList lensInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(lenses, 10));
          Iterator iterator = lenses.iterator();
          while (iterator.hasNext())
          {
              lensInfos.add(CameraKitUtils.toLensInfo((Lens2)iterator.next()));
          }
          ArrayList keptLenses = new ArrayList();
          int index = 0;
          for (Object item : lenses)
          {
              int nextIndex = index + 1;
              Lens2 keptLens = null;
              // The index can only go negative after int overflow, which this guard reports.
              if (index < 0)
              {
                  ReactiveUtilsKt.throwIndexOverflow();
                  throw null;
              }
              Lens2 lens = (Lens2)item;
              LensesComponent.LensData lensInfo = (LensesComponent.LensData)lensInfos.get(index);
              String name = lensInfo.getLabel();
              String label;
              // A label "Sparkle" becomes "Sparkle Lens"; a null label becomes the empty string.
              if (name == null || (label = Intrinsics.stringPlus(name, " Lens")) == null) {
                  label = "";
              }
              // Pinned lenses go on the left side of the carousel, all others on the right.
              LensesComponent.Carousel.Side side = lens.pinned ? LensesComponent.Carousel.Side.LEFT : LensesComponent.Carousel.Side.RIGHT;
              int position = lens.position;
              // A position of -1 falls back to the list index. For example, the third lens with
              // position -1 gets order 2.
              int order = position != -1 ? position : index;
              LensSelectionItem selection = new LensSelectionItem(lensInfo, lensInfos, true, label, side, order);
              sink.accept(selection);
              // enabled is read after the sink has received the item.
              if (selection.enabled)
              {
                  callback.apply(lensInfo.getId(), selection.label);
                  keptLens = lens;
              }
              if (keptLens != null) {
                  keptLenses.add(keptLens);
              }
              index = nextIndex;
          }
          lenses = keptLenses;
      }
      return lenses;
  }
  
  public LensOrderTransformer(ValueConsumer<LensesComponent.Carousel.CarouselLens> sink, BinaryFunction<? super String, ? super String, UnitValue> callback)
  {
      this.sink = sink;
      this.callback = ((BinaryFunction<String, String, UnitValue>) callback);
  }
}
