package app.lens2;

/**
 * A consumer of {@link SchedulerBase} values.
 */
public interface FrameConsumer extends
        ValueConsumer<SchedulerBase> {
}
