package com.belrorix.lenses.loadingoverlay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.c0_2;

import com.belrorix.camerakit.internal.UnreachableBranchException;

import app.lens2.EmptyMaybe;
import app.lens2.EmptyReplacement;
import app.lens2.EventSource;
import app.lens2.LensBaseParams;
import app.lens2.LensSource5;
import lenskit.OverlayConfiguration;

import app.lens2.k42;

import z0.a_2;

/**
 * Loading overlay view that is shown or hidden by its model.
 */
public final class DefaultLoadingOverlayView extends c0_2 implements EventSource, LensSource5 {

  public DefaultLoadingOverlayView(Context context, AttributeSet attributes) {
    super(context, attributes, 0);
    k42.j(context, "context");
    k42.j(context, "context");
  }

  /**
   * EmptyReplacement hides the overlay (GONE) and EmptyMaybe shows it (VISIBLE). Any other model
   * throws.
   */
  @Override
  public void accept(Object value) {
    LensBaseParams model = (LensBaseParams)value;
    k42.j(model, "model");
    int visibility;
    if (k42.g(model, EmptyReplacement.INSTANCE)) {
      visibility = 8;
    } else {
      if (!k42.g(model, EmptyMaybe.INSTANCE)) {
        throw new UnreachableBranchException();
      }

      visibility = 0;
    }

    this.setVisibility(visibility);
  }

  @Override
  public void configure(Object value) {
    OverlayConfiguration configuration = (OverlayConfiguration)value;
    k42.j(configuration, "configuration");
    // A null color leaves the current background unchanged. Otherwise the value is passed with the
    // context to a_2.d_2.a, and the result becomes the background color.
    Number color = configuration.color;
    if (color != null) {
      int colorRes = color.intValue();
      Context context = this.getContext();
      Object lock = a_2.a;
      int resolvedColor = a_2.d_2.a(context, colorRes);
      this.setBackgroundColor(resolvedColor);
    }

  }
}
