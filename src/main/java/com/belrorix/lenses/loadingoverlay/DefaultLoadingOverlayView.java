package com.belrorix.lenses.loadingoverlay;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.lens2.EmptyMaybe;
import app.lens2.EmptyReplacement;
import app.lens2.EventSource;
import app.lens2.LensBaseParams;
import app.lens2.LensSource5;
import app.lens2.SinkValue;
import lenskit.OverlayConfiguration;

import androidx.core.content.ContextCompat;

/**
 * Loading overlay view that is shown or hidden by its model.
 */
public final class DefaultLoadingOverlayView extends AppCompatImageView implements EventSource, LensSource5 {

  public DefaultLoadingOverlayView(Context context, AttributeSet attributes) {
    super(context, attributes, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(context, "context");
  }

  /**
   * EmptyReplacement hides the overlay (GONE) and EmptyMaybe shows it (VISIBLE). Any other model
   * throws.
   */
  @Override
  public void accept(LensBaseParams model) {
    Intrinsics.checkNotNullParameter(model, "model");
    int visibility;
    if (Intrinsics.areEqual(model, EmptyReplacement.INSTANCE)) {
      visibility = 8;
    } else {
      if (!Intrinsics.areEqual(model, EmptyMaybe.INSTANCE)) {
        throw new kotlin.NoWhenBranchMatchedException();
      }

      visibility = 0;
    }

    this.setVisibility(visibility);
  }

  @Override
  public void accept2(SinkValue value) {
    OverlayConfiguration configuration = (OverlayConfiguration)value;
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    // A null color leaves the current background unchanged. Otherwise the value is passed with the
    // context to ContextCompat.getColor, and the result becomes the background color.
    Number color = configuration.color;
    if (color != null) {
      int colorRes = color.intValue();
      Context context = this.getContext();
      int resolvedColor = ContextCompat.getColor(context, colorRes);
      this.setBackgroundColor(resolvedColor);
    }

  }
}
