/*
 * A supplier that, on each get call, wraps the shared TooltipConfiguration.INSTANCE in a new
 * ScalarSingle.
 */
package app.lens2;

public final class TooltipConfigurationProvider implements ValueSupplier3 {
    public static final TooltipConfigurationProvider INSTANCE = new TooltipConfigurationProvider();

    @Override
    public Object get() {
        TooltipConfiguration tooltipConfiguration = TooltipConfiguration.INSTANCE;
        return new ScalarSingle<>(tooltipConfiguration);
    }
}
