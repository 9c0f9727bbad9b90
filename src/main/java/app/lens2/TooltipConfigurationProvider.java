package app.lens2;

public final class TooltipConfigurationProvider implements ValueSupplier {
    public static final TooltipConfigurationProvider INSTANCE = new TooltipConfigurationProvider();

    @Override
    public Object get() {
        TooltipConfiguration tooltipConfiguration = TooltipConfiguration.INSTANCE;
        return new ScalarSingle<>(tooltipConfiguration);
    }
}
