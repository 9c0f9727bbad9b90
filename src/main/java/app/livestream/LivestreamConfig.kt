package app.livestream

/** The livestream's video and the texts of its day-of card and banner. */
data class LivestreamConfig(
    val videoUrl: String,
    val dayOfCardTitle: String,
    val dayOfCardBody: String?,
    val dayOfCardCta: String,
    val dayOfBannerTitle: String,
    val dayOfBannerSubtitle: String,
)
