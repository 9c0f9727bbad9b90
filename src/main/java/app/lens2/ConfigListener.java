package app.lens2;

public interface ConfigListener {
    void onResult(com.belrorix.camerakit.internal.y5_2.a_2<SerializableRecord, String> map);
}
