/*
 * Builder for ServerEventSnapshot messages, seeded with that type's default instance.
 */
package app.lens2;

public final class ConfigBuilder2 extends MessageBuilder3<ServerEventSnapshot, ConfigBuilder2> {
    public ConfigBuilder2() {
        super(ServerEventSnapshot.getDefaultInstance());
    }
}
