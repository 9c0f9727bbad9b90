package config;

/**
 * What a LensesComponent.Builder source configures for the lens loader.
 */
public interface LensLoaderConfig {
}
