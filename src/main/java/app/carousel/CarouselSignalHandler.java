/*
 * Acts as three stream functions and one predicate for a carousel view, picked by kind. Kind 0
 * maps a selection signal to a window of the items that are at least a quarter visible, paired
 * with the selected item and the full list. It yields an empty stream when the view is not on
 * screen or no item qualifies. Kind 2 maps a position and notify flag to an item-selected event,
 * and any other kind replaces its input stream with a ViewAttachObservable over the list view. The
 * predicate ignores both its argument and kind, and passes only while the carousel view reports it
 * is active.
 */
package app.carousel;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.collections.IntIterator;
import com.belrorix.lenses.camera.carousel.CarouselListView;
import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lens2.AbstractDescriptor;
import app.lens2.BaseSelector;
import app.lens2.CarouselAdapter;
import app.lens2.CarouselOnScreenState;
import app.lens2.VisibleState3;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import app.lens2.EmptyObservable3;
import app.lens2.Observable;
import kotlin.ranges.RangesKt;
import app.lens2.IoFunction;
import app.lens2.ItemPredicate;
import app.lens2.ItemSelectedEvent;
import lens.ItemWindow;
import lens.NoSelectedItem;
import app.lens2.ScalarSingle;
import app.lens2.SelectedItemState;
import app.lens2.ViewAttachObservable;

public final class CarouselSignalHandler implements IoFunction, ItemPredicate {
  /**
   * Selects the apply2 branch: 0, 2, or any other value, including 1, which falls to the default.
   */
  public final int kind;
  public final DefaultCarouselView carouselView;

  public CarouselSignalHandler(DefaultCarouselView defaultCarouselView, int kind) {
    this.kind =  kind;
    switch (kind) {
      case 1:
        this.carouselView =  defaultCarouselView;
        break;
      case 2:
        this.carouselView =  defaultCarouselView;
        break;
      default:
        this.carouselView =  defaultCarouselView;
    }
  }

  @Override
  public final Object apply2(Object obj) {
    switch(kind) {
      case 0:
        DefaultCarouselView defaultCarouselView = this.carouselView;
        DefaultCarouselView.Signal signal = (DefaultCarouselView.Signal) obj;
        Intrinsics.checkNotNullParameter(defaultCarouselView, "this$0");
        Intrinsics.checkNotNullParameter(signal, "signal");
        DefaultCarouselView.State state = defaultCarouselView.state;
        // A state of any other type is treated as absent, which leads to the empty result below.
        if (!(state instanceof CarouselOnScreenState)) {
          state = null;
        }
        CarouselOnScreenState carouselOnScreenState = (CarouselOnScreenState) state;
        CarouselListView carouselListView = defaultCarouselView.carouselListView;
        if (carouselListView != null) {
          Number firstVisible = carouselListView.layoutManager.findFirstVisibleItemPosition();
          Number lastVisible = carouselListView.layoutManager.findLastVisibleItemPosition();
          int intValue = firstVisible.intValue();
          int intValue2 = lastVisible.intValue();
          if (carouselOnScreenState != null) {
            AbstractDescriptor abstractDescriptor;
            if (signal instanceof SelectedItemState) {
              abstractDescriptor = ((SelectedItemState) signal).item;
            } else {
              // Without an explicit selection, the state's own selected position picks the item;
              // any other signal type fails with NoWhenBranchMatchedException.
              if (!Intrinsics.areEqual(signal, NoSelectedItem.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
              }
              VisibleState3 carouselState = carouselOnScreenState.getState();
              abstractDescriptor = carouselState.items.get(carouselState.selectedItemPosition);
            }
            List<AbstractDescriptor> list2 = carouselOnScreenState.getState().items;
            // until excludes its end, so a 5-item list gives 0..4, and an empty list gives a range
            // whose last value is below its first.
            IntRange range = RangesKt.until(0, list2.size());
            // Both visible positions must lie inside the current list, so -1 or a position past
            // the end yields the empty result instead of an out-of-range sublist.
            if (intValue <= range.getLast() && range.getFirst() <= intValue && intValue2 <= range.getLast() && range.getFirst() <= intValue2) {
              IntRange intRange = new IntRange(intValue, intValue2);
              // Positions are added in ascending order, so the first and last entries bound the
              // window.
              ArrayList arrayList = new ArrayList();
              Iterator it = intRange.iterator();
              while (it.hasNext()) {
                Number position = ((IntIterator) it).nextInt();
                int intValue3 = position.intValue();
                CarouselListView carouselListView2 = defaultCarouselView.carouselListView;
                if (carouselListView2 != null) {
                  View child = carouselListView2.layoutManager.findViewByPosition(intValue3);
                  // Keep only items that are at least a quarter visible.
                  if (((child != null && child.getVisibility() == 0 && child.getParent() != null ? carouselListView2.getVisibleFraction(child) : 0.0f) >= 0.25f)) {
                    arrayList.add(position);
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("carouselListView");
                  throw null;
                }
              }
              if (!arrayList.isEmpty()) {
                // The window runs from the first to the last qualifying position inclusive, so
                // qualifying positions 2 and 4 give subList(2, 5), and position 3 is included
                // whether or not it qualified.
                List<AbstractDescriptor> subList = list2.subList(((Number) CollectionsKt.first(arrayList)).intValue(), ((Number) CollectionsKt.last(arrayList)).intValue() + 1);
                ItemWindow itemWindow = new ItemWindow(abstractDescriptor, subList, list2);
                return new ScalarSingle<>(itemWindow);
              }
            }
          }
          // Reached when the state is not on screen, a visible position lies outside the list, or
          // no child is a quarter visible.
          return EmptyObservable3.EMPTY;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("carouselListView");
          throw null;
        }
      case 2:
        DefaultCarouselView defaultCarouselView3 = this.carouselView;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(defaultCarouselView3, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$position$notifyOnChange");
        // The pair holds an adapter position and a notify flag; the flag is passed through
        // unchanged beside the event.
        int intValue4 = ((Number) pair.getFirst()).intValue();
        boolean booleanValue = (Boolean) pair.getSecond();
        CarouselAdapter carouselAdapter = defaultCarouselView3.carouselAdapter;
        if (carouselAdapter != null) {
          AbstractDescriptor item = carouselAdapter.itemAt(intValue4);
          if (item != null) {
            return new ScalarSingle<>(new Pair<>(new ItemSelectedEvent(intValue4, item), Boolean.valueOf(booleanValue)));
          }
          // A position for which itemAt returns no item yields an empty stream instead of an
          // event.
          return EmptyObservable3.EMPTY;
        }
        Intrinsics.throwUninitializedPropertyAccessException("carouselAdapter");
        throw null;
      // The incoming stream is only null-checked; the result depends solely on the list view.
      default:
        DefaultCarouselView defaultCarouselView2 = this.carouselView;
        Observable eventStream = (Observable) obj;
        Intrinsics.checkNotNullParameter(defaultCarouselView2, "this$0");
        Intrinsics.checkNotNullParameter(eventStream, "it");
        CarouselListView carouselListView3 = defaultCarouselView2.carouselListView;
        if (carouselListView3 != null) {
          return new ViewAttachObservable(carouselListView3, true);
        }
        Intrinsics.throwUninitializedPropertyAccessException("carouselListView");
        throw null;
    }
  }

  /**
   * Kind plays no part here, so every instance tests the same condition.
   */
  @Override
  public final boolean test(Object obj) {
    DefaultCarouselView defaultCarouselView = this.carouselView;
    BaseSelector baseSelector = (BaseSelector) obj;
    Intrinsics.checkNotNullParameter(defaultCarouselView, "this$0");
    Intrinsics.checkNotNullParameter(baseSelector, "it");
    int initMarker = DefaultCarouselView.STATIC_INIT;
    return defaultCarouselView.isActive();
  }
}
