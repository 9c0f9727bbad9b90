// Missing from the first commit; needed by app.lens2.SponsoredSlugAnimatorListener, which makes
// the slug's background view clickable again when its animation is cancelled and not when it ends.
package com.belrorix.lenses.camera.slug;

import android.view.ViewGroup;

public class DefaultSponsoredSlugView {
    // The slug's background view ("backgroundView"); null until the view is set up.
    public ViewGroup A;
}
