/*
 * Builds LensGroupMessage values, starting each builder from that message's default instance.
 */
package app.lens2;

public final class EventBuilder extends MessageBuilder3<LensGroupMessage, EventBuilder> {

    /**
     * Default constructor.
     */
    public EventBuilder() {
        super(LensGroupMessage.getDefaultInstance());
    }
}
