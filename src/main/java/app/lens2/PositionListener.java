package app.lens2;

public interface PositionListener extends BufferCodec<CountingBase, PositionState, com.belrorix.camerakit.internal.zd_2> {
    void onPosition(long position);
}
