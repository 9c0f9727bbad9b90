package app.lens2;

/**
 * The session's source of schedulers (held as Listener4 too); each feature takes its own qualified
 * set from it.
 */
public interface SchedulersProvider extends Listener4 {
}
