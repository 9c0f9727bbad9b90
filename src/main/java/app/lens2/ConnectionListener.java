package app.lens2;

public interface ConnectionListener {
    void onEvent(ConnectionEvent event);

    void setMuted(boolean muted);

    void start();

    void stop();
}
