package com.rendania.halftime.dates

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A date as the screens show it, in the device's time zone, e.g. "FEB 12, 8:00 PM".
 */
fun formatDisplayDate(date: ZonedDateTime): String =
    date.withZoneSameInstant(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("MMM d, h:mm a", Locale.US))
        .uppercase(Locale.ROOT)
