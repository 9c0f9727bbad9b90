/*
 * A MessageBuilder3 for ProtoMessage, handed ProtoMessage's default instance as its starting
 * message.
 */
package app.lens2;

public final class MessageBuilder6 extends MessageBuilder3<ProtoMessage, MessageBuilder6> {

    public MessageBuilder6() {
        super(ProtoMessage.getDefaultInstance());
    }
}
