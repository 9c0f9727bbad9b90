/*
 * Holds the ServiceConfig given at construction in a public final field.
 */
package app.lens2;

public final class ServiceBinding implements Callback4 {
    public final ServiceConfig config;

    public ServiceBinding(ServiceConfig config, AudioReleaseThread audioReleaseThread) {
        this.config = config;
    }
}
