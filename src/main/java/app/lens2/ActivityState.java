package app.lens2;

/**
 * Whether a lens is busy: Idle while its content is still in progress, EmptyContext otherwise
 * (no lens, or its content is ready). SharedFunction kind 23 maps a download status to one of the
 * two, and LensFunction kind 22 maps them to the loading-overlay model.
 */
public interface ActivityState {

}
