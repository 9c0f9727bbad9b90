/*
 * Value type holding three tip flags. Equality covers all three flags, and the hash treats them as
 * 0 or 1 digits in base 31.
 */
package app.lens2;

/**
 * Completion state of the lens tips: onboarding tooltip, swipe tip and snap capture tip.
 */
public final class TipsCompletionStatus {
    /**
     * Each flag is read by equals, hashCode and toString; none of them is changed after
     * construction.
     */
    public final boolean isOnboardingTooltipEnabled;
    public final boolean isSwipeTipCompleted;
    public final boolean isSnapCaptureTipCompleted;

    public TipsCompletionStatus(boolean isOnboardingTooltipEnabled, boolean isSwipeTipCompleted,
            boolean isSnapCaptureTipCompleted) {
        this.isOnboardingTooltipEnabled = isOnboardingTooltipEnabled;
        this.isSwipeTipCompleted = isSwipeTipCompleted;
        this.isSnapCaptureTipCompleted = isSnapCaptureTipCompleted;
    }

    @Override
    public boolean equals(Object other) {
        // A status always equals itself; any other object must be a TipsCompletionStatus with the
        // same three flags.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipsCompletionStatus)) {
            return false;
        }
        TipsCompletionStatus that = (TipsCompletionStatus) other;
        if (isOnboardingTooltipEnabled != that.isOnboardingTooltipEnabled) {
            return false;
        }
        if (isSwipeTipCompleted != that.isSwipeTipCompleted) {
            return false;
        }
        return isSnapCaptureTipCompleted == that.isSnapCaptureTipCompleted;
    }

    @Override
    public int hashCode() {
        // For example, (true, false, true) folds from 1 to 31 and then to 962.
        int result = isOnboardingTooltipEnabled ? 1 : 0;
        result = 31 * result + (isSwipeTipCompleted ? 1 : 0);
        result = 31 * result + (isSnapCaptureTipCompleted ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints each flag with its field name, in declaration order.
        return "TipsCompletionStatus(isOnboardingTooltipEnabled=" + isOnboardingTooltipEnabled
                + ", isSwipeTipCompleted=" + isSwipeTipCompleted
                + ", isSnapCaptureTipCompleted=" + isSnapCaptureTipCompleted + ')';
    }
}
