/*
 * Converts ComponentResponse.TwitterPrizing to and from a JSON object whose eight properties are
 * all required. fromJson reads the keys one by one and picks a delegate adapter by each key's
 * index in options: String for six fields, ZonedDateTime for closedDate and ImageResponse for
 * thumbnail. It constructs the value only after endObject, so that absent keys can be detected.
 * toJson writes the eight keys in options order. All three delegates are looked up in the
 * constructor, so any lookup failure happens when this adapter is created, not while reading.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.rendania.halftime.drops.ImageResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

/**
 * `ComponentResponse.TwitterPrizing`のための`JsonAdapter`。
 */
class ComponentResponse_TwitterPrizingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComponentResponse.TwitterPrizing>() {
  /**
   * Positions 0 to 7 here are the indices that the when in fromJson branches on; closedDate is 5
   * and thumbnail is 7.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "id", "title", "description", "rules",
      "rulesUrl", "closedDate", "twitterUrl", "thumbnail"
  )

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The text format of closedDate is decided entirely by this delegate.
   */
  val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "closedDate")

  val imageResponseAdapter: JsonAdapter<ImageResponse> =
      moshi.adapter(ImageResponse::class.java, emptySet(), "thumbnail")

  override fun fromJson(reader: JsonReader): ComponentResponse.TwitterPrizing {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var rules: String? = null
    var rulesUrl: String? = null
    var closedDate: ZonedDateTime? = null
    var twitterUrl: String? = null
    var thumbnail: ImageResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Every branch rejects a JSON null, so no property in this adapter is optional.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> rules = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules", "rules", reader)
        4 -> rulesUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rulesUrl",
            "rulesUrl", reader)
        5 -> closedDate = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closedDate",
            "closedDate", reader)
        6 -> twitterUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twitterUrl",
            "twitterUrl", reader)
        7 -> thumbnail = imageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        -1 -> {
          // 未知のプロパティは無視する
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // After the loop, a local that is still null means its key never appeared; missingProperty
    // names the first such key in argument order.
    return ComponentResponse.TwitterPrizing(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        rules = rules ?: throw Util.missingProperty("rules", "rules", reader),
        rulesUrl = rulesUrl ?: throw Util.missingProperty("rulesUrl", "rulesUrl", reader),
        closedDate = closedDate ?: throw Util.missingProperty("closedDate", "closedDate", reader),
        twitterUrl = twitterUrl ?: throw Util.missingProperty("twitterUrl", "twitterUrl", reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe() for
   * that.
   */
  override fun toJson(writer: JsonWriter, value_: ComponentResponse.TwitterPrizing?) {
    value_ ?: throw NullPointerException(
      "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("rules")
    stringAdapter.toJson(writer, value_.rules)
    writer.name("rulesUrl")
    stringAdapter.toJson(writer, value_.rulesUrl)
    writer.name("closedDate")
    // closedDate and thumbnail go through their own delegates; all other values use the shared
    // String adapter.
    zonedDateTimeAdapter.toJson(writer, value_.closedDate)
    writer.name("twitterUrl")
    stringAdapter.toJson(writer, value_.twitterUrl)
    writer.name("thumbnail")
    imageResponseAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }

  /**
   * The label only names the target type, for debugging output.
   */
  override fun toString(): String = (
      "GeneratedJsonAdapter("
      + "ComponentResponse.TwitterPrizing"
      + ")")
}
