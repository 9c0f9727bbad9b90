package app.lens2;

/**
 * What NetworkStatusManager's last supplier hands out (the network callbacks of the component
 * graph). The manager only checks that one is there, when registering its phone state listener
 * fails for want of a permission.
 */
public interface NetworkInfoSource {
}
