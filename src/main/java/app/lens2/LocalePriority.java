package app.lens2;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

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

    public LocalePriority(fs format, LensFilterState request, int formatSupport) {
        this.request = request;
        languageTag = FormatRanking.normalizeLanguage(format.U);
        matchesLocale = FormatRanking.isSupportedFlags(formatSupport, false);
        localeScore = FormatRanking.getFormatSupport(format, request.preferredLanguage, false);
        isDefaultSize = (format.w & 1) != 0;
        width = format.P;
        height = format.Q;
        bitrate = format.y;
        isSupported = (bitrate == -1 || bitrate <= request.maxFps) && (width == -1 || width <= request.minFps);
        String[] language;
        if (lk1.a >= 24) {
            Configuration configuration = Resources.getSystem().getConfiguration();
            LocaleList jvmLocales = configuration.getLocales();
            String languageTags = jvmLocales.toLanguageTags();
            language = languageTags.split(",", -1);
        } else {
            Configuration configuration = Resources.getSystem().getConfiguration();
            String languageTag = lk1.a >= 21 ? configuration.locale.toLanguageTag() :
                    configuration.locale.toString();
            language = new String[1];
            language[0] = languageTag;
        }
        for (int i = 0; i < language.length; i++) {
            language[i] = lk1.r(language[i]);
        }
        int localeMatchScore_ = 0;
        int  localeIndex_= Integer.MAX_VALUE;
        for (int i = 0; i < language.length; i++) {
            int localeMatchScore__ = FormatRanking.getFormatSupport(format, language[i], false);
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
        if (matchesLocale != other.matchesLocale) {
            return matchesLocale ? 1 : -1;
        }
        if (localeScore != other.localeScore) {
            return FormatRanking.compareInts(localeScore, other.localeScore);
        }
        if (isSupported != other.isSupported) {
            return isSupported ? 1 : -1;
        }
        if (request.mirrored) {
            int bitrateComparison = FormatRanking.compareDiff(bitrate, other.bitrate);
            if (bitrateComparison != 0) {
                return bitrateComparison > 0 ? -1 : 1;
            }
        }
        if (isDefaultSize != other.isDefaultSize) {
            return isDefaultSize ? 1 : -1;
        }
        if (localeIndex != other.localeIndex) {
            return -FormatRanking.compareInts(localeIndex, other.localeIndex);
        }
        if (localeMatchScore != other.localeMatchScore) {
            return FormatRanking.compareInts(localeMatchScore, other.localeMatchScore);
        }
        // The remaining fields are compared in reverse unless both supported and matching.
        int resultSign = isSupported && matchesLocale ? 1 : -1;
        if (width != other.width) {
            return FormatRanking.compareInts(width, other.width) * resultSign;
        }
        if (height != other.height) {
            return FormatRanking.compareInts(height, other.height) * resultSign;
        }
        if (lk1.i(languageTag, other.languageTag)) {
            return FormatRanking.compareInts(bitrate, other.bitrate) * resultSign;
        }
        return 0;
    }
}
