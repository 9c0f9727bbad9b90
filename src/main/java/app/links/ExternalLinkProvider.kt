package app.links

import com.rendania.halftime.drops.detail.links.ExternalLink

/** An item that may carry a link out of the app. */
interface ExternalLinkProvider {
    val externalLink: ExternalLink?
}
