/*
 * Declares the closed set of response component shapes that the drops API can return, one data
 * class per kind, with Empty as a field-less singleton. Every class except Empty is marked for
 * Moshi adapter generation, and each generated adapter maps JSON keys to the constructor
 * parameters. The property types decide what the JSON must carry: non-null types must be present,
 * while externalLink and dayOfCardBody are nullable.
 */
package com.rendania.halftime.drops.api

import com.rendania.halftime.drops.ImageResponse
import com.rendania.halftime.drops.detail.links.ExternalLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Because the interface is sealed, a when over ComponentResponse can be exhaustive without an else
 * branch.
 */
sealed interface ComponentResponse {
    /**
     * Empty has no properties and no JsonClass annotation, so it carries no JSON data of its own.
     */
    object Empty: ComponentResponse

    @JsonClass(generateAdapter = true)
    data class Text(
        val id: String,
        val title: String,
        val content: String,
        val externalLink: ExternalLink?,
    ) : ComponentResponse

    @JsonClass(generateAdapter = true)
    data class Gallery(
        val id: String,
        val title: String,
        val description: String,
        val images: List<ImageResponse>,
        val externalLink: ExternalLink?,
    ) : ComponentResponse

    @JsonClass(generateAdapter = true)
    data class Video(
        val id: String,
        val url: String,
        val title: String,
        val description: String,
        val thumbnail: ImageResponse,
        val externalLink: ExternalLink?,
    ) : ComponentResponse

    /**
     * In JSON the model sits under the key android_model, not model, because of the Json
     * annotation.
     */
    @JsonClass(generateAdapter = true)
    data class Ar(
        val id: String,
        val title: String,
        @Json(name = "android_model")
        val model: Model,
    ) : ComponentResponse {
        @JsonClass(generateAdapter = true)
        data class Model(
            val url: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class Snap(
        val id: String,
        val title: String,
        val description: String,
        val thumbnail: ImageResponse,
        val ctaText: String,
        val lensId: String,
        val lensGroupId: String,
    ) : ComponentResponse

    /**
     * closedDate is a java.time.ZonedDateTime, so the Moshi instance must have an adapter for that
     * type before TwitterPrizing can be parsed.
     */
    @JsonClass(generateAdapter = true)
    data class TwitterPrizing(
        val id: String,
        val title: String,
        val description: String,
        val rules: String,
        val rulesUrl: String,
        val closedDate: ZonedDateTime,
        val twitterUrl: String,
        val thumbnail: ImageResponse,
    ) : ComponentResponse

    /**
     * Livestream, unlike most components, has no id; dayOfCardBody is its only field that may be
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Livestream(
        val livestreamUrl: String,
        val dayOfCardTitle: String,
        val dayOfCardBody: String?,
        val dayOfCardCta: String,
        val dayOfBannerTitle: String,
        val dayOfBannerSubtitle: String,
    ) : ComponentResponse

    /**
     * EventConfig carries a single flag, useEventHero.
     */
    @JsonClass(generateAdapter = true)
    data class EventConfig(
        val useEventHero: Boolean,
    ) : ComponentResponse
}
