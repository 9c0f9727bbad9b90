// Missing from the first commit; StickerKey needs it (the type of its bitmojiType field).
package com.belrorix.camerakit.internal;

/**
 * The bitmoji type of a sticker. StickerKey compares it by identity and only hashes and prints it;
 * the first commit names none of its values.
 */
public enum i2_2 {
}
