package app.lens2;

public interface Transformer4 extends Pipeline<PipelineInput, PipelineOutput> {
}
