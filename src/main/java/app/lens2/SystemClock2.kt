package app.lens2

import java.util.concurrent.TimeUnit

/** The system's wall clock: the current time in the unit asked for (metric timestamps, build times). */
object SystemClock2 : WallClock {
    override fun convertDuration(unit: TimeUnit): Long =
        unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
}
