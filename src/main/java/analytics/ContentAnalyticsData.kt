/*
 * Holds a content type and an optional external link URL for analytics.
 */
package analytics

data class ContentAnalyticsData(val contentType: String, val externalLinkUrl: String?)
