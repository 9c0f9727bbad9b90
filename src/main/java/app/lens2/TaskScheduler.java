package app.lens2;

public interface TaskScheduler extends TaskRunner {
    void addObserver(zl2 listener);
    void removeObserver(zl2 listener);
    Runnable schedule(ConnectionListener senderProcessFactory);
}
