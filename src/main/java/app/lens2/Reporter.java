package app.lens2;

public interface Reporter extends EncodingWrapper, StreamTransformer {
}
