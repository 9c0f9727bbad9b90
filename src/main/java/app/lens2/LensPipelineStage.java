package app.lens2;

/**
 * Abstract ComponentHolder typed over ViewModelHolder, Marker12 and itself, with no members of its
 * own.
 */
public abstract class LensPipelineStage
  extends ComponentHolder<ViewModelHolder, Marker12, LensPipelineStage>
{}
