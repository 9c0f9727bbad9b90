package config;

/**
 * What a LensesComponent.Builder source configures for the lens carousel.
 */
public interface CarouselConfig {
}
