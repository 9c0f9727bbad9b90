package app.lens2;

public interface TimeSource2 extends ClipSource {
    long getCurrentTime();

    long scaleTime(long time);
}
