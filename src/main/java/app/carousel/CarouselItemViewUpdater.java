/*
 * Pushes stream values into one carousel item view as one of two consumers, chosen by kind. With
 * kind 0 it takes a load-state object. The first time, it picks progress callbacks that match the
 * item's progress style. It then switches between showing progress and showing content, and
 * forwards the state to those callbacks. With any other kind it takes a Boolean and shows or hides
 * an indicator view, inflating that view from its stub only when first needed.
 */
package app.carousel;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewStub;

import com.rendania.halftime.R;
import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView;
import com.belrorix.lenses.common.PercentProgressView;
import com.belrorix.ui.view.LoadingSpinnerView;

import app.lens2.Adapter;
import app.lens2.AbstractProvider;
import app.lens2.EmptyProvider;
import app.lens2.Idle6;
import app.lens2.InProgress2;
import app.lens2.NoOpCallbacks;
import app.lens2.NoOpTransform;
import lens.ProgressCallbacks;
import app.lens2.ProgressObserver;
import app.lens2.ValueConsumer;

public final class CarouselItemViewUpdater implements ValueConsumer {
  /**
   * Selects the branch in accept: 0 handles load states, any other value handles indicator
   * visibility.
   */
  public final int kind;
  public final DefaultCarouselItemView itemView;

  public CarouselItemViewUpdater(DefaultCarouselItemView defaultCarouselItemView, int kind) {
    this.kind =  kind;
    this.itemView =  defaultCarouselItemView;
  }

  @Override
  public final void accept(Object obj) {
    int kind =  this.kind;
    DefaultCarouselItemView itemView =  this.itemView;
    switch(kind) {
      case 0:
        AbstractProvider abstractProvider = (AbstractProvider) obj;
        // Callbacks are installed only while the item still holds the no-op placeholder, so the
        // spinner or percent view is wrapped once and reused for later values.
        if (Intrinsics.areEqual(itemView.progressCallbacks, NoOpCallbacks.INSTANCE)) {
          int ordinal = itemView.progressStyle.ordinal();
          if (ordinal == 0) {
            LoadingSpinnerView loadingSpinnerView = itemView.loadingSpinner;
            if (loadingSpinnerView != null) {
              ProgressCallbacks percentProgressCallbacks = new Adapter(loadingSpinnerView);
              itemView.progressCallbacks = percentProgressCallbacks;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("loadingSpinner");
              throw null;
            }
          } else if (ordinal != 1) {
            throw new kotlin.NoWhenBranchMatchedException();
          } else {
            // If the stub is absent or the inflated layout has no percent view, the callbacks stay
            // the no-op placeholder.
            ProgressCallbacks percentProgressCallbacks2 = null;
            ViewStub viewStub = itemView.percentProgressStub;
            if (viewStub != null) {
              View inflate = viewStub.inflate();
              PercentProgressView percentProgressView = inflate != null ? (PercentProgressView) inflate.findViewById(R.id.percent_progress) : null;
              if (percentProgressView != null) {
                percentProgressCallbacks2 = new ProgressObserver<>(percentProgressView);
              }
            }
            if (percentProgressCallbacks2 != null) {
              itemView.progressCallbacks = percentProgressCallbacks2;
            }
          }
        }
        // Each of the four states decides whether the progress view or the content view is shown,
        // then triggers the matching callback: release, resume, progress update or completion.
        if (Intrinsics.areEqual(abstractProvider, NoOpTransform.INSTANCE)) {
          itemView.setProgressVisible(true);
          itemView.setContentVisible(false);
          itemView.progressCallbacks.onRelease();
          return;
        } else if (Intrinsics.areEqual(abstractProvider, Idle6.idle)) {
          itemView.setProgressVisible(true);
          itemView.setContentVisible(false);
          itemView.progressCallbacks.onResume();
          return;
        } else if (abstractProvider instanceof InProgress2) {
          itemView.setProgressVisible(true);
          itemView.setContentVisible(false);
          // Progress is floored at 0.01, so 0 or a negative value is passed on as 0.01, while 0.4
          // passes unchanged.
          itemView.progressCallbacks.setZoom(Math.max(((InProgress2) abstractProvider).progress, 0.01f));
          return;
        } else if (Intrinsics.areEqual(abstractProvider, EmptyProvider.INSTANCE)) {
          itemView.setProgressVisible(false);
          itemView.setContentVisible(true);
          itemView.progressCallbacks.onComplete();
          return;
        } else {
          // Any other state type fails with NoWhenBranchMatchedException.
          throw new kotlin.NoWhenBranchMatchedException();
        }
      default:
        boolean booleanValue = (Boolean) obj;
        // The indicator is inflated only when it must be shown, so a false that arrives before any
        // true leaves it uninflated and changes nothing.
        if (itemView.indicatorView == null && booleanValue) {
          ViewStub viewStub2 = itemView.indicatorStub;
          itemView.indicatorView = viewStub2 != null ? viewStub2.inflate() : null;
        }
        View view = itemView.indicatorView;
        if (view != null) {
          // 8 is View.GONE and 0 is View.VISIBLE, so a hidden indicator takes no layout space.
          view.setVisibility(!booleanValue ? 8 : 0);
        }
    }
  }
}
