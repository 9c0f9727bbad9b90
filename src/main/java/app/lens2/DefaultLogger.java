/*
 * Holds a shared TagLogger and a default instance tagged "default"; the constructor only builds a
 * FeatureLogger from the given sink and tag.
 */
package app.lens2;

import logging.TagLogger;

public final class DefaultLogger {
    public static final TagLogger loggerFactory = new TagLogger(15);
    public static final DefaultLogger DEFAULT = new DefaultLogger(TimberReporter.INSTANCE.create("default"), "default");

    public DefaultLogger(FeaturePath sink, String tag) {
        new com.belrorix.camerakit.internal.FeatureLogger(sink, tag);
    }
}
