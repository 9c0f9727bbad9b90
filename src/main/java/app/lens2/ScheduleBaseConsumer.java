package app.lens2;

/**
 * A consumer of {@link ScheduleBase} values.
 */
public interface ScheduleBaseConsumer extends
        ValueConsumer<ScheduleBase> {
}
