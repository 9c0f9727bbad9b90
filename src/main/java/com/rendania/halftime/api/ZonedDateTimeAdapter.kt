/*
 * Moshi adapter that parses ISO-8601 strings into ZonedDateTime and writes them back using
 * ZonedDateTime's toString format.
 */
package com.rendania.halftime.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime

class ZonedDateTimeAdapter {

    @FromJson
    fun fromJson(dateString: String): ZonedDateTime =
        ZonedDateTime.parse(dateString)

    @ToJson
    fun toJson(zonedDateTime: ZonedDateTime): String =
        zonedDateTime.toString()
}
