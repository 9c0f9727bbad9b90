/*
 * Builds a DefaultUpcomingMessageView by hand, adds a TextView under the release-date id and calls
 * onFinishInflate as inflation would. It then checks that the view starts gone, becomes visible
 * with the formatted date for a ShownEvent3, and turns gone again for any other ScheduleBase.
 */
package com.belrorix.lenses.camera.upcoming;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lens2.ScheduleBase;
import app.lens2.ShownEvent3;

import com.rendania.halftime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the upcoming-lens message shows the release date for a shown model and hides otherwise. */
@RunWith(RobolectricTestRunner.class)
public class DefaultUpcomingMessageViewTest {

    @Test
    public void showsReleaseDateThenHides() {
        Context context = ApplicationProvider.getApplicationContext();
        DefaultUpcomingMessageView view = new DefaultUpcomingMessageView(context, null);
        TextView date = new TextView(context);
        date.setId(R.id.lens_release_date_text_view);
        view.addView(date);
        // Called directly since nothing is inflated here; the child is added before it, as
        // inflation would have done.
        view.onFinishInflate();
        assertEquals(View.GONE, view.getVisibility());

        view.accept(new ShownEvent3("May 5"));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(context.getString(R.string.camera_upcoming_lens_release_date, "May 5"), date.getText().toString());

        // An anonymous ScheduleBase is any event that is not a shown model.
        view.accept(new ScheduleBase() { });
        assertEquals(View.GONE, view.getVisibility());
    }
}
