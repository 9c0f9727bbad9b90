package lenskit;

import app.lens2.SinkValue;

/**
 * Configuration of the loading overlay view: the colour resource of its background, or null to
 * keep the layout's own.
 */
public final class OverlayConfiguration implements SinkValue {
    public final Integer color;

    public OverlayConfiguration(Integer color) {
        this.color = color;
    }
}
