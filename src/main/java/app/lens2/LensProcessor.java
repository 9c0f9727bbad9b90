package app.lens2;

public interface LensProcessor extends Pipeline<PipelineInput, BaseOptions2> {
}
