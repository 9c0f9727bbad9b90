package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's user data handed to lenses (com.looksery.sdk is not served). */
public class LensUserData {
    public final String displayName;
    public final String birthday;
    public final int zodiac;
    public final String bitmojiAvatarId;
    public final String locale;
    public final String bitmojiSelfieId;

    public LensUserData(String displayName, String birthday, int zodiac, String bitmojiAvatarId, String locale, String bitmojiSelfieId) {
        this.displayName = displayName;
        this.birthday = birthday;
        this.zodiac = zodiac;
        this.bitmojiAvatarId = bitmojiAvatarId;
        this.locale = locale;
        this.bitmojiSelfieId = bitmojiSelfieId;
    }
}
