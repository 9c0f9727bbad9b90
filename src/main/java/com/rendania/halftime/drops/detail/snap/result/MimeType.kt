package com.rendania.halftime.drops.detail.snap.result

/**
 * The two kinds of captured media. mimeString is what the media store and the share intent are
 * given.
 */
enum class MimeType(val mimeString: String) {
    IMAGE("image/jpeg"),
    VIDEO("video/mp4"),
}
