/*
 * Callback type that maps a Lens2 to an Observable of DescriptorHolder.
 */
package app.lens2;

public interface LensResolver extends ExtensionCallback<Lens2, Observable<DescriptorHolder>> {
}
