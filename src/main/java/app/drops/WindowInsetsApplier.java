/*
 * Applies window insets to a LanyardHeader's layout each time they are dispatched, so its content
 * clears the system bars. It offsets the header views, pushes the toolbar below the status bar in
 * both motion states, and pads the drops list above the navigation bar.
 */
package app.drops;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.rendania.halftime.R;

public final class WindowInsetsApplier implements OnApplyWindowInsetsListener {
   public final LanyardHeader owner;

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      LanyardHeader header = this.owner;
      header.setLogoConstraint(R.id.settings_icon, insets, 0);
      header.setLogoConstraint(R.id.logo, insets, 0);
      header.setLogoConstraint(R.id.live_logo_header, insets, 0);
      header.setLogoConstraint(R.id.header_image, insets, (int) header.getBinding().root.getResources().getDimension(R.dimen.toolbar_height));
      float toolbarHeight = header.getBinding().root.getResources().getDimension(R.dimen.toolbar_height);
      float topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
      // The toolbar margin is toolbar height plus the status bar's top inset, truncated: 56.0 plus
      // 24 gives 80.
      int toolbarMargin = (int) (toolbarHeight + topInset);
      // Both the start and end constraint sets get the margin, so the toolbar keeps it through the
      // whole motion transition.
      header.getBinding().motionLayout.getConstraintSet(R.id.start).getConstraint(R.id.toolbar).layout.topMargin = toolbarMargin;
      header.getBinding().motionLayout.getConstraintSet(R.id.end).getConstraint(R.id.toolbar).layout.topMargin = toolbarMargin;
      ViewGroup container = header.getBinding().drops;
      // The padding is set, not added, so repeated inset passes do not pile up; only the bottom
      // value changes.
      container.setPadding(container.getPaddingLeft(), header.getBinding().drops.getPaddingTop(), header.getBinding().drops.getPaddingRight(),
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + (int) header.getBinding().root.getResources().getDimension(R.dimen.padding_extra));
      return insets;
   }

   public WindowInsetsApplier(LanyardHeader owner, int kind) {
      this.owner = owner;
   }
}
