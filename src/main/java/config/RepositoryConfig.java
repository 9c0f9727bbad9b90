package config;

/**
 * What a LensesComponent.Builder source configures for the lens repository.
 */
public interface RepositoryConfig {
}
