/*
 * Starts its base builder from the default LensPerformanceEvent instance.
 */
package app.lens2;

public final class LensRequestBuilder extends MessageBuilder3<LensPerformanceEvent, LensRequestBuilder> {
    public LensRequestBuilder() {
        super(LensPerformanceEvent.getDefaultInstance());
    }
}
