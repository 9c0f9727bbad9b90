/*
 * Combines LensCore2 with Disposable, so one object can be both used and disposed.
 */
package app.lens2;

public interface ScopedSubscriber extends LensCore2, Disposable {
}
