package app.navigation

/**
 * Where a push notification leads: one drop's detail screen or the list of all drops.
 */
sealed interface PushDestination

data class ZenriTorDestination(val dropId: String) : PushDestination

object AllDropsDestination : PushDestination
