package app.lens2;

public interface RequestChannel {
    void close();

    MediaPeriod open(Request request, OpaqueToken opaqueToken, long j);

    void release(MediaPeriod mediaPeriod);
}
