package app.lens2;

/**
 * A {@link Pipeline} from {@link PipelineInput} to {@link PipelineResult}.
 * PipelineInput is EmptyBase5, the input type ReactiveStateSource and SwitchingConsumer2 kind 5 name.
 */
public interface LensMapper4 extends Pipeline<EmptyBase5, PipelineResult> {
}
