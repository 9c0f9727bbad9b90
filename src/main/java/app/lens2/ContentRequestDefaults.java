/*
 * Builder for ClientInfo messages that starts from ClientInfo's shared default instance.
 */
package app.lens2;

public final class ContentRequestDefaults extends MessageBuilder3<ClientInfo, ContentRequestDefaults> {
    public ContentRequestDefaults() {
        super(ClientInfo.getDefaultInstance());
    }
}
