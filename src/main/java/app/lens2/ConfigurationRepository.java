package app.lens2;

// Missing from the first commit: CameraComponent.getConfigurationRepository(), InfoCardComponents,
// LazyDependencies, LensSessionFactory.kt and others name it; its values are used as ServiceProvider.
/**
 * The configuration repository under the name most of its callers use. It is {@link ServiceProvider}
 * (createSession, getClock, getDispatcher): its values are assigned to ServiceProvider variables and
 * passed to MediaUtils.createWith(ServiceProvider, ...).
 */
public interface ConfigurationRepository extends ServiceProvider {
}
