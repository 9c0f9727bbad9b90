package app.lens2;

public interface NotificationListener {
    void accept(LensEvent2 lensEvent2);
}
