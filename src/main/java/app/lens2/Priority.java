/*
 * Ordering key that ranks first by float importance and then by the user-visible flag on ties.
 * equals matches compareTo returning 0 for ordinary values: both need equal importance and equal
 * visibility.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public abstract class Priority implements Comparable<Priority> {
    public final float importance;
    public final boolean userVisible;

    /**
     * priorityProvider is accepted but never stored or used.
     */
    public Priority(float importance, boolean userVisible, AbstractOptions3 priorityProvider) {
        this.importance = importance;
        this.userVisible = userVisible;
    }

    public float getImportance() {
        return importance;
    }

    @Override
    public int compareTo(Priority priority) {
        // A null argument throws here rather than being ranked.
        Intrinsics.checkNotNullParameter(priority, "other");
        if (getImportance() == priority.getImportance()) {
            // equal importance: a user-visible priority ranks higher
            if (isUserVisible() && !priority.isUserVisible()) {
                return 1;
            }
            // Returns 0 when both flags match and -1 when only the other is user-visible.
            if (isUserVisible() || !priority.isUserVisible()) return 0;
            return -1;
        }
        if (getImportance() < priority.getImportance()) {
            return -1;
        }
        // If either importance is NaN, none of the comparisons hold and the result is 0, while
        // equals then returns false.
        return getImportance() > priority.getImportance() ? 1 : 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Priority)) {
            return false;
        }
        Priority priority = (Priority) other;
        return getImportance() == priority.getImportance() && isUserVisible() == priority.isUserVisible();
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    @Override
    public int hashCode() {
        // The constants 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return Float.floatToIntBits(getImportance()) * 31 + (isUserVisible() ? 1231 : 1237);
    }

    public String toString() {
        return "Priority(importance=" + getImportance() + ", userVisible=" + isUserVisible() + ')';
    }
}
