package app.lens2;

public interface Transformer2 {
    TransformResult transform(TransformRequest request);
}
