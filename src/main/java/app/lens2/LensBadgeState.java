/*
 * Immutable value holding two badge flags. They are passed to BadgeState and also kept here for
 * the overridden getters, equals, hashCode and toString.
 */
package app.lens2;

import lens2.BadgeState;

public final class LensBadgeState extends BadgeState {

  public final boolean explorerBadged;
  public final boolean firstButtonBadged;

  public LensBadgeState(boolean explorerBadged, boolean firstButtonBadged) {
    super(explorerBadged, firstButtonBadged);
    this.explorerBadged = explorerBadged;
    this.firstButtonBadged = firstButtonBadged;
  }

  @Override
  public boolean isExplorerBadged() {
    return explorerBadged;
  }

  @Override
  public boolean isFirstButtonBadged() {
    return firstButtonBadged;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof test lets subclasses and other LensBadgeState instances compare by their two
    // flags alone.
    if (!(o instanceof LensBadgeState)) {
      return false;
    }
      final LensBadgeState lensBadgeState = (LensBadgeState) o;
    if (explorerBadged != lensBadgeState.explorerBadged) {
      return false;
    }
    return firstButtonBadged == lensBadgeState.firstButtonBadged;
  }

    @Override
    public int hashCode() {
        // Each flag counts as 1 or 0: (true, false) gives 31, (false, true) gives 1, and (true,
        // true) gives 32.
        int hashCode = explorerBadged ? 1 : 0;
        hashCode = hashCode * 31 + (firstButtonBadged ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "Lenses(explorerBadged=" + explorerBadged + ", firstButtonBadged=" + firstButtonBadged + ')';
    }
}
