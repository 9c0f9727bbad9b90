/*
 * Builder for IdMessage messages, seeded with IdMessage's default instance.
 */
package app.lens2;

public final class DefaultInstanceBuilder extends MessageBuilder3<IdMessage, DefaultInstanceBuilder> {
    public DefaultInstanceBuilder() {
        super(IdMessage.getDefaultInstance());
    }
}
