package app.lens2;

/**
 * The session's source of schedulers; each feature takes its own qualified set from it.
 */
public interface SchedulersProvider {
}
