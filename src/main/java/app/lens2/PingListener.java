package app.lens2;

/** Told when a ping is answered; the PingCallback keeps one executor for each. */
public interface PingListener {
}
