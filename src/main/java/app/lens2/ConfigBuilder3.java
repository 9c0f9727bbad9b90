package app.lens2;

public final class ConfigBuilder3 extends MessageBuilder3<ConfigMessage, ConfigBuilder3>
{
    public ConfigBuilder3() {
        super(ConfigMessage.getDefaultInstance());
    }
}
