/*
 * Holds one shared analytics attachment constant keyed by the le_button lens id.
 */
package app.lens2;

public abstract class LeButtons {

    public static final DefaultAnalyticsAttachment LE_BUTTON = new DefaultAnalyticsAttachment(new LensId("le_button"),
            EmptyAnimatorListener.INSTANCE);
}
