/*
 * Identifies a selected drop component, and whether its external link may appear in analytics.
 */
package analytics

import com.rendania.halftime.drops.detail.links.ExternalLink

data class ContentSelectionIdentifier(
    val contentType: String,
    val contentTitle: String,
    val componentId: String,
    val externalLink: ExternalLink?,
    val provideLinkInAnalytics: Boolean = true,
)
