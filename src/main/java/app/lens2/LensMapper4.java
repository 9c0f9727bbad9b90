package app.lens2;

/**
 * A {@link Pipeline} from {@link PipelineInput} to {@link PipelineResult}.
 */
public interface LensMapper4 extends Pipeline<PipelineInput, PipelineResult> {
}
