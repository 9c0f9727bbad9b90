/*
 * Immutable pair of HEVC tier and level with value equality: two instances are equal when both
 * ints match. The hash is 31 * tier + level, so tier 1 with level 93 hashes to 124.
 */
package app.lens2;

public final class HevcTierLevel {
  final public int tier;
  final public int level;

  public HevcTierLevel(int tier, int level) {
    this.tier = tier;
    this.level = level;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HevcTierLevel)) {
      return false;
    }
    HevcTierLevel that = (HevcTierLevel) other;
    if (this.tier != that.tier) {
      return false;
    }
    if (this.level != that.level) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = tier;
    result = 31 * result + level;
    return result;
  }

  @Override
  public String toString() {
    return "HevcTierLevel(" + "tier=" + tier + ", level=" + level + ')';
  }
}
