/*
 * Reads and writes ComponentResponse.Livestream as a flat JSON object of six string properties
 * through Moshi. fromJson matches each key against options, stores the value in a local and skips
 * unknown keys. After the object closes it requires every property except dayOfCardBody. toJson
 * emits the six keys in the same order. Two views of the String adapter are kept: one whose
 * results are null-checked, and one typed as nullable for the single optional field.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * [ComponentResponse.Livestream]のための[JsonAdapter]
 */
class ComponentResponse_LivestreamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ComponentResponse.Livestream>() {
    /**
     * Indexes 0 to 5 follow this list; dayOfCardBody at index 2 is the only key routed to
     * stringAdapter1.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "livestreamUrl", "dayOfCardTitle", "dayOfCardBody", "dayOfCardCta", "dayOfBannerTitle",
        "dayOfBannerSubtitle"
    )

    /**
     * Used for the five required strings; each read is followed by a null check that raises
     * unexpectedNull.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "livestreamUrl"
    )

    /**
     * Fetched for the same String class as stringAdapter but declared String?, so a JSON null read
     * through it is kept rather than rejected.
     */
    val stringAdapter1: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "dayOfCardBody"
    )

    override fun fromJson(reader: JsonReader): ComponentResponse.Livestream {
        var livestreamUrl: String? = null
        var dayOfCardTitle: String? = null
        var dayOfCardBody: String? = null
        var dayOfCardCta: String? = null
        var dayOfBannerTitle: String? = null
        var dayOfBannerSubtitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"livestreamUrl": null} fails here with unexpectedNull, while
                // omitting livestreamUrl fails later with missingProperty.
                0 -> livestreamUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("livestreamUrl", "livestreamUrl", reader)

                1 -> dayOfCardTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayOfCardTitle", "dayOfCardTitle", reader)

                // There is no elvis here: a null or absent value leaves dayOfCardBody null, and
                // the constructor receives it as is.
                2 -> dayOfCardBody = stringAdapter1.fromJson(reader)

                3 -> dayOfCardCta = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayOfCardCta", "dayOfCardCta", reader)

                4 -> dayOfBannerTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayOfBannerTitle", "dayOfBannerTitle", reader)

                5 -> dayOfBannerSubtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayOfBannerSubtitle", "dayOfBannerSubtitle", reader)

                -1 -> {
                    // 未知のプロパティは無視する
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so when several required keys are missing only the
        // first is reported, livestreamUrl before dayOfCardTitle and so on.
        return ComponentResponse.Livestream(
            livestreamUrl = livestreamUrl ?: throw Util.missingProperty(
                "livestreamUrl", "livestreamUrl", reader
            ),
            dayOfCardTitle = dayOfCardTitle ?: throw Util.missingProperty(
                "dayOfCardTitle", "dayOfCardTitle", reader
            ),
            dayOfCardBody = dayOfCardBody,
            dayOfCardCta = dayOfCardCta ?: throw Util.missingProperty(
                "dayOfCardCta", "dayOfCardCta", reader
            ),
            dayOfBannerTitle = dayOfBannerTitle ?: throw Util.missingProperty(
                "dayOfBannerTitle", "dayOfBannerTitle", reader
            ),
            dayOfBannerSubtitle = dayOfBannerSubtitle ?: throw Util.missingProperty(
                "dayOfBannerSubtitle", "dayOfBannerSubtitle", reader
            )
        )
    }

    /**
     * A null value is rejected with NullPointerException; wrapping the adapter with nullSafe()
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: ComponentResponse.Livestream?) {
        (value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )).let {
            writer.beginObject()
            writer.name("livestreamUrl")
            stringAdapter.toJson(writer, it.livestreamUrl)
            writer.name("dayOfCardTitle")
            stringAdapter.toJson(writer, it.dayOfCardTitle)
            writer.name("dayOfCardBody")
            // A null dayOfCardBody is still passed to the writer; whether the key is emitted then
            // depends on its serializeNulls setting.
            stringAdapter1.toJson(writer, it.dayOfCardBody)
            writer.name("dayOfCardCta")
            stringAdapter.toJson(writer, it.dayOfCardCta)
            writer.name("dayOfBannerTitle")
            stringAdapter.toJson(writer, it.dayOfBannerTitle)
            writer.name("dayOfBannerSubtitle")
            stringAdapter.toJson(writer, it.dayOfBannerSubtitle)
            writer.endObject()
        }
    }

    override fun toString(): String = ("GeneratedJsonAdapter("
            + "ComponentResponse.Livestream"
            + ")")
}
