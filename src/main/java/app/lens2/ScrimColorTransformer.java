/*
 * Carousel transformer that attaches a side effect to each upstream item, using an
 * OverlayConfiguration that carries a scrim color. The dimmed flag set at construction picks
 * R.color.v11_true_black_alpha_80 or the platform transparent color.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.rendania.halftime.R;

public final class ScrimColorTransformer implements CarouselTransformer {
    public final boolean dimmed;

    public ScrimColorTransformer(boolean dimmed) {
        this.dimmed = dimmed;
    }

    @Override
    public final Subscribable2 apply(Observable upstream) {
        boolean dimmed = this.dimmed;
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        int scrimColor;
        if (dimmed) {
            scrimColor = R.color.v11_true_black_alpha_80;
        } else {
            scrimColor = android.R.color.transparent;
        }
        // One OverlayConfiguration is built per apply call, so every item from this upstream uses
        // the same color.
        final lenskit.OverlayConfiguration transformer = new lenskit.OverlayConfiguration(scrimColor);
        FilteringConsumer filteringConsumer = new FilteringConsumer<>(transformer, 1);
        ValueConsumer<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        // Only the first slot does work; the other three receive the shared empty consumer and
        // empty action.
        return upstream.doOnEach(filteringConsumer, emptyConsumer, emptyAction, emptyAction);
    }
}
