package app.drops;

import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendania.halftime.R;

public final class WindowInsetsApplier implements SwipeRefreshLayout.g_2, i1.m_2 {
   public final LanyardHeader owner;

   @Override
   public i1.f0_2 e(View view, i1.f0_2 insets) {
      LanyardHeader header = this.owner;
      // Only the header image is pushed down by the toolbar height; the icons and logos get no
      // extra offset.
      header.setLogoConstraint(R.id.settings_icon, insets, 0);
      header.setLogoConstraint(R.id.logo, insets, 0);
      header.setLogoConstraint(R.id.live_logo_header, insets, 0);
      header.setLogoConstraint(R.id.header_image, insets, (int) header.binding.root.getResources().getDimension(R.dimen.toolbar_height));
      float toolbarHeight = header.binding.root.getResources().getDimension(R.dimen.toolbar_height);
      float topInset = insets.a(1).b_6;
      // Toolbar margin is the toolbar height plus the top inset, e.g. 168 + 63 = 231 px.
      int toolbarMargin = (int) (toolbarHeight + topInset);
      // Both the start and end motion states are set, so the toolbar keeps this margin through the
      // transition.
      header.binding.motionLayout.J(R.id.start).h(R.id.toolbar).e.d = toolbarMargin;
      header.binding.motionLayout.J(R.id.end).h(R.id.toolbar).e.d = toolbarMargin;
      ViewGroup container = header.binding.contentContainer;
      // Only the bottom padding changes: the bottom inset plus extra padding. Top and sides keep
      // their current values.
      container.setPadding(container.getPaddingLeft(), header.binding.contentContainer.getPaddingTop(), header.binding.contentContainer.getPaddingRight(),
            insets.a(2).d + (int) header.binding.root.getResources().getDimension(R.dimen.padding_extra));
      return insets;
   }

   /**
    * kind is not stored.
    */
   public WindowInsetsApplier(LanyardHeader owner, int kind) {
      this.owner = owner;
   }
}
