package app.lens2;

public interface FrameSink extends Pipeline {

}
