package app.common

import app.lens2.ModeProvider

/** The check that ConfigValueReader makes on a key before it reads the key's descriptor: the key is there. */
object KeyChecks {
    @JvmStatic
    fun check(key: ModeProvider?) {
        requireNotNull(key) { "key" }
    }
}
