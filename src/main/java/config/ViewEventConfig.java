package config;

/**
 * What a LensesComponent.Builder source configures for the lens views' events.
 */
public interface ViewEventConfig {
}
