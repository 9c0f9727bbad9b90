/*
 * Ranks one candidate format against a LensFilterState request. The constructor derives flags and
 * scores from the format, the request and the system locale list, and compareTo orders two
 * candidates through a fixed sequence of tests. The first test that differs decides the result.
 * System locales are read once per instance, when it is built.
 */
package app.lens2;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.google.android.exoplayer2.util.Util;

public final class LocalePriority implements Comparable<LocalePriority> {
    
    public final boolean isDefaultSize;
    
    public final boolean isSupported;
    
    public final int height;
    
    public final String languageTag;
    
    public final boolean matchesLocale;
    
    public final int width;
    
    public final int localeMatchScore;
    
    public final int localeScore;
    
    public final int localeIndex;
    
    public final LensFilterState request;

    public final int bitrate;

    public LocalePriority(Format format, LensFilterState request, int formatSupport) {
        this.request = request;
        // The normalized language takes part in compareTo only as the gate for the final bitrate
        // tiebreak.
        languageTag = TrackSelectionHelper.normalizeLanguage(format.language);
        matchesLocale = TrackSelectionHelper.isSupportedFlags(formatSupport, false);
        // Score of the format's language against the request's key language.
        localeScore = TrackSelectionHelper.getFormatSupport(format, request.key, false);
        isDefaultSize = (format.selectionFlags & 1) != 0;
        width = format.channelCount;
        height = format.sampleRate;
        bitrate = format.bitrate;
        // True when bitrate and channel count are each unknown (-1) or within the request's
        // limits: bitrate against maxFps, channel count against minFps. For example, bitrate
        // 128000 with maxFps 192000 and 2 channels with minFps 6 gives true.
        isSupported = (bitrate == -1 || bitrate <= request.maxFps) && (width == -1 || width <= request.minFps);
        String[] language;
        // From API 24 the full ordered locale list is split from its comma-separated tags. Older
        // versions get only the primary locale: a language tag from API 21, or Locale.toString
        // before that.
        if (Util.SDK_INT >= 24) {
            Configuration configuration = Resources.getSystem().getConfiguration();
            LocaleList jvmLocales = configuration.getLocales();
            String languageTags = jvmLocales.toLanguageTags();
            language = languageTags.split(",", -1);
        } else {
            Configuration configuration = Resources.getSystem().getConfiguration();
            String languageTag = Util.SDK_INT >= 21 ? configuration.locale.toLanguageTag() :
                    configuration.locale.toString();
            language = new String[1];
            language[0] = languageTag;
        }
        for (int i = 0; i < language.length; i++) {
            language[i] = Util.normalizeLanguageCode(language[i]);
        }
        // The scan stops at the first system locale with a positive score. With locales [fr, en]
        // and an English format, fr scores 0 and en scores above 0, so the index is 1. When
        // nothing matches, the index stays MAX_VALUE and the score 0.
        int localeMatchScore_ = 0;
        int  localeIndex_= Integer.MAX_VALUE;
        for (int i = 0; i < language.length; i++) {
            int localeMatchScore__ = TrackSelectionHelper.getFormatSupport(format, language[i], false);
            if (localeMatchScore__ > 0) {
                localeIndex_ = i;
                localeMatchScore_ = localeMatchScore__;
                break;
            }
        }
        localeIndex = localeIndex_;
        localeMatchScore = localeMatchScore_;
    }

    @Override
    public int compareTo(LocalePriority other) {
        // Precedence runs: support flags, request-language score, within limits, bitrate when
        // mirrored, default flag, locale position, locale score, then channels, sample rate and
        // bitrate.
        if (matchesLocale != other.matchesLocale) {
            return matchesLocale ? 1 : -1;
        }
        if (localeScore != other.localeScore) {
            return TrackSelectionHelper.compareInts(localeScore, other.localeScore);
        }
        if (isSupported != other.isSupported) {
            return isSupported ? 1 : -1;
        }
        if (request.mirrored) {
            // Only when the request is mirrored does bitrate rank this early, with the sign of
            // compareDiff inverted.
            int bitrateComparison = TrackSelectionHelper.compareDiff(bitrate, other.bitrate);
            if (bitrateComparison != 0) {
                return bitrateComparison > 0 ? -1 : 1;
            }
        }
        if (isDefaultSize != other.isDefaultSize) {
            return isDefaultSize ? 1 : -1;
        }
        if (localeIndex != other.localeIndex) {
            // Negated so that an earlier system locale, with a lower index, ranks higher.
            return -TrackSelectionHelper.compareInts(localeIndex, other.localeIndex);
        }
        if (localeMatchScore != other.localeMatchScore) {
            return TrackSelectionHelper.compareInts(localeMatchScore, other.localeMatchScore);
        }
        // The remaining fields are compared in reverse unless both supported and matching.
        int resultSign = isSupported && matchesLocale ? 1 : -1;
        // By this point both candidates have equal matchesLocale and isSupported, so this
        // instance's flags fix resultSign for both. If both are true, 6 channels against 2
        // compares as positive; otherwise the result is negated.
        if (width != other.width) {
            return TrackSelectionHelper.compareInts(width, other.width) * resultSign;
        }
        if (height != other.height) {
            return TrackSelectionHelper.compareInts(height, other.height) * resultSign;
        }
        // Bitrate breaks the tie only when the language tags are equal, including both null;
        // different tags leave the result at 0.
        if (Util.areEqual(languageTag, other.languageTag)) {
            return TrackSelectionHelper.compareInts(bitrate, other.bitrate) * resultSign;
        }
        return 0;
    }
}
