/*
 * Shows a formatted release date when given a ShownEvent3 and hides itself for any other
 * ScheduleBase model. The date TextView is looked up in onFinishInflate, so a ShownEvent3 arriving
 * before inflation finishes throws an uninitialized-property exception.
 */
package com.belrorix.lenses.camera.upcoming;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rendania.halftime.R;

import app.lens2.ScheduleBase;
import app.lens2.ShownEvent3;
import app.lens2.YzConsumer;


/**
 * View showing the release date of an upcoming lens.
 */
public final class DefaultUpcomingMessageView extends FrameLayout implements YzConsumer {

  /**
   * Set only in onFinishInflate and read by accept.
   */
  public TextView releaseDateView;

  public DefaultUpcomingMessageView(Context context, AttributeSet attributes) {
    super(context, attributes, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public void accept(Object value) {
    // Unchecked cast: a value that is not a ScheduleBase throws ClassCastException, and null fails
    // the check below.
    ScheduleBase viewModel = (ScheduleBase)value;
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    if (viewModel instanceof ShownEvent3) {
      String releaseDate = ((ShownEvent3)viewModel).releaseDate;
      TextView dateView = this.releaseDateView;
      if (dateView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("releaseDateView");
        throw null;
      }

      // The raw date string is substituted into the camera_upcoming_lens_release_date format
      // resource.
      String text = this.getResources().getString(R.string.camera_upcoming_lens_release_date, releaseDate);
      dateView.setText((CharSequence)text);
      this.setVisibility(0);
    } else {
      this.setVisibility(8);
    }
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Starts hidden until a ShownEvent3 arrives.
    this.setVisibility(8);
    View view = this.findViewById(R.id.lens_release_date_text_view);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lens_release_date_text_view)");
    this.releaseDateView = (TextView)view;
  }
}
