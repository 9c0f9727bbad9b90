/*
 * Builder for ClientEventEnvelope messages, starting from that type's shared default instance.
 */
package app.lens2;

public final class DefaultSettingsAdapter extends
        MessageBuilder3<ClientEventEnvelope, DefaultSettingsAdapter> {
    public DefaultSettingsAdapter() {
        super(ClientEventEnvelope.getDefaultInstance());
    }
}
