/*
 * Turns lens carousel models into view models for a carousel view and exposes a shared lens
 * stream. accept stores each model in the volatile model field and translates it. The hidden-model
 * singleton becomes Hidden. A visible state becomes Visible, with one carousel item per descriptor
 * plus the selected position and the closeable flag. The result goes to the listener synchronously
 * on the calling thread. getLenses returns the single stream built at construction from a callable
 * given this consumer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.ValueConsumer;
import app.support.DnMessages;
import app.lens.tasks.LensTaskCallable;

import java.util.ArrayList;

public final class LensModelConsumer implements LensProvider {
  public final LensesComponent.Carousel.CarouselView listener;
  /**
   * volatile so that a model stored by accept on one thread is seen by readers on other threads;
   * it starts as the hidden model.
   */
  public volatile AbstractRequestBinding model;
  public final Observable<BaseSelector> modelStream;

  public LensModelConsumer(LensesComponent.Carousel.CarouselView listener) {
    this.listener = listener;
    this.model = IgnoringSink2.INSTANCE;
    LensTaskCallable callable = new LensTaskCallable(this);
    // share() is applied once here, so every getLenses call returns this same shared stream rather
    // than a new one.
    modelStream = new DeferredErrorObservable<BaseSelector>(callable, 1).share();
  }

  @Override
  public Observable<BaseSelector> getLenses() {
    return this.modelStream;
  }

  @Override
  public void accept(AbstractRequestBinding it) {
    AbstractRequestBinding model = (AbstractRequestBinding) it;
    Intrinsics.checkNotNullParameter(model, "model");
    this.model = model;
    ValueConsumer listener = this.listener;
    LensesComponent.Carousel.CarouselView.ViewModel viewModel;
    if (model instanceof IgnoringSink2) {
      viewModel = LensesComponent.Carousel.CarouselView.ViewModel.Hidden.INSTANCE;
    } else {
      if (!(model instanceof VisibleState3)) {
        // Any model other than the two handled kinds fails fast instead of leaving viewModel
        // unset.
        throw new NoWhenBranchMatchedException();
      }

      VisibleState3 visible = (VisibleState3) model;
      Iterable items = visible.items;
      // Presizes the list to the item count when items is a collection, and to 10 otherwise.
      int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
      ArrayList list = new ArrayList<>(capacity);
      for (AbstractDescriptor descriptor : (Iterable<AbstractDescriptor>) items) {
        Object item;
        if (descriptor instanceof OriginalLensOption) {
          item = LensesComponent.Carousel.CarouselView.CarouselItem.IdleItem.INSTANCE;
        } else {
          if (!(descriptor instanceof LensModel)) {
            String message = DnMessages.builder("Model of type ").append((Object) descriptor.getClass().getSimpleName())
                .append(" should not be used in CameraKit.").toString();
            throw new IllegalStateException(message);
          }
          String id = descriptor.getHandler().toString();
          AbstractConfig3 icon = ((LensModel) descriptor).getIconUri();
          // Only a labeled icon supplies a label; for any other icon, null included, label stays
          // null and the item is built without one.
          boolean labeled = icon instanceof Labeled2;
          String label = null;
          Labeled2 labeledIcon;
          if (labeled) {
            labeledIcon = (Labeled2) icon;
          } else {
            labeledIcon = null;
          }
          if (labeledIcon != null) {
            label = labeledIcon.getLabel();
          }
          String name = descriptor.getName();
          LensTaskFunction task = new LensTaskFunction(descriptor);
          item = new CarouselLensItem(id, label, name, (ExtensionCallback) task);
        }
        list.add(item);
      }

      int selectedItemPosition = visible.selectedItemPosition;
      boolean closeable = visible.closeable;
      viewModel = new LensesComponent.Carousel.CarouselView.ViewModel.Visible(list, selectedItemPosition, closeable);
    }

    listener.accept(viewModel);
  }
}
