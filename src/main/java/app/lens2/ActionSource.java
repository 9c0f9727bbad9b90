package app.lens2;

/**
 * Receives BottomMarginConfig values (the tooltip's bottom margin) through ValueSink.
 */
public interface ActionSource extends ValueSink<BottomMarginConfig> {}
