package app.lens2;

/**
 * A {@link ValueSink} of {@link HolderConfiguration}.
 */
public interface LensStateSource extends ValueSink<HolderConfiguration> {

}
