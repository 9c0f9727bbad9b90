/*
 * Scores one format for track selection against filter parameters and a selected language, and
 * orders the scores through compareTo. The comparison checks support, language score, shared role
 * bits, the default flag, preference and label score in turn, and ends with a high-res tie-break.
 */
package app.lens2;

public final class TrackScore implements Comparable<TrackScore> {
    public final boolean isDefault;
    public final boolean isHighRes;
    public final boolean isPreferred;
    public final boolean selected;
    public final boolean supported;
    public final int labelScore;
    public final int languageScore;
    public final int maskScore;

    public TrackScore(
            Format format, LensFilterState parameters, int trackScore, String selectedLanguage) {
        boolean isStreamSupported = TrackSelectionHelper.isSupportedFlags(trackScore, false);
        this.supported = isStreamSupported;

        // Flags set in parameters.extra are ignored: selectionFlags 3 with extra 2 leaves 1, so
        // the format counts as default but not forced.
        int i = format.selectionFlags & ~parameters.extra;
        isDefault = (i & 1) != 0;

        boolean isForced = (i & 2) != 0;
        languageScore = TrackSelectionHelper.getFormatSupport(format, parameters.value, parameters.flagged);
        // Counts role bits shared with parameters.index, e.g. roles 0b0110 against 0b0011 give 1.
        maskScore = Integer.bitCount(format.roleFlags & parameters.index);
        isHighRes = (format.roleFlags & 0x440) != 0;
        // Preferred when a language matches and the format is not forced, or when nothing matches
        // and it is forced.
        isPreferred = (languageScore > 0 && !isForced) || (languageScore == 0 && isForced);
        int i3 = languageScore;
        int formatSupport =
                TrackSelectionHelper.getFormatSupport(
                        format, selectedLanguage, TrackSelectionHelper.normalizeLanguage(selectedLanguage) == null);
        labelScore = formatSupport;
        // Selected if any one of the four conditions holds.
        selected = (i3 > 0
                || (parameters.value == null && maskScore > 0)
                || isDefault
                || (isForced && formatSupport > 0));
    }

    @Override
    public int compareTo(TrackScore other) {
        boolean supported = this.supported;
        if (supported != other.supported) {
            // A supported score ranks higher than an unsupported one.
            return supported ? 1 : -1;
        }
        int languageScore = this.languageScore;
        int thisScore = other.languageScore;
        if (languageScore != thisScore) {
            return TrackSelectionHelper.compareInts(languageScore, thisScore);
        }
        int maskScore = this.maskScore;
        int thatScore = other.maskScore;
        if (maskScore != thatScore) {
            return TrackSelectionHelper.compareInts(maskScore, thatScore);
        } else if (isDefault != other.isDefault) {
            return isDefault ? 1 : -1;
        } else if (isPreferred != other.isPreferred) {
            return isPreferred ? 1 : -1;
        } else {
            int labelScore = this.labelScore;
            int labelScore2 = other.labelScore;
            if (labelScore != labelScore2) {
                return TrackSelectionHelper.compareInts(labelScore, labelScore2);
            }
            // High-res decides only when no role bits matched, and then the non-high-res score
            // ranks higher.
            if (maskScore == 0) {
                boolean isHighRes = this.isHighRes;
                if (isHighRes != other.isHighRes) {
                    return isHighRes ? -1 : 1;
                }
            }
            return 0;
        }
    }
}
