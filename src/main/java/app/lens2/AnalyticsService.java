package app.lens2;

/**
 * The lens core's analytics component, as ServiceProvider2 hands it out.
 */
public interface AnalyticsService {
}
