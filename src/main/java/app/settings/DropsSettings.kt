package app.settings

/** What the drops repository needs to know about the app. */
interface DropsSettings {
    /** The newest drop format this app can show; drops that need a newer one are incompatible. */
    val version: Int
}
