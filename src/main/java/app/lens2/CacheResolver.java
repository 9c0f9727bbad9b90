// Missing from the first commit; LensFileResolver implements it (LensComponent3, LensModuleKt and DispatchHolder hold a LensFileResolver as one).
package app.lens2;

public interface CacheResolver {
}
