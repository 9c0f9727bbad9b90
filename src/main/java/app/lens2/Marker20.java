/*
 * Adds no members to AnalyticsService; it only tags the types that implement it.
 */
package app.lens2;

public interface Marker20 extends AnalyticsService {
}
