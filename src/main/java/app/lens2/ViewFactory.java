package app.lens2;

public interface ViewFactory {
    com.belrorix.camerakit.internal.x3_2 create(CounterBuffer counterBuffer);
}
