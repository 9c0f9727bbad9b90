/*
 * Mixes a list's hash into a running hash; (3 + 4) * 31 gives 217, and overflow wraps.
 */
package app.drops;

import java.util.List;

public final class ListHashing {

  public static int combine(List<?> list, int hash, int multiplier) {
    int listHash = list.hashCode();
    return (listHash + hash) * multiplier;
  }
}
