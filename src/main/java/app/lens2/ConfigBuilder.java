/*
 * Builder for SessionConfig messages that starts from SessionConfig's default instance.
 */
package app.lens2;

// SessionConfig builder
public final class ConfigBuilder extends MessageBuilder3<SessionConfig, ConfigBuilder> {

    public ConfigBuilder() {
        super(SessionConfig.getDefaultInstance());
    }
}
