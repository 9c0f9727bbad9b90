/*
 * A time source that always reports -1 as the current time and scales every time to 0; its
 * superclass gets a fixed negative constant.
 */
package app.lens2;

public class ZeroWindowTimeline extends SeekMapImpl2 implements TimeSource2 {
    public ZeroWindowTimeline() {
        super(-9223372036854775807L);
    }

    @Override
    public long getCurrentTime() {
        return -1L;
    }

    @Override
    public long scaleTime(long timeUs) {
        return 0L;
    }
}
