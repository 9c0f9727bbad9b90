/*
 * Comparator that reports any two LensEffectEvent values as equal; a null argument or one that is
 * not a LensEffectEvent throws instead.
 */
package app.lens2;

import java.util.Comparator;
import java.util.Objects;

public class NoOpComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object arg0, Object arg1) {
        Objects.requireNonNull((LensEffectEvent) arg0);
        Objects.requireNonNull((LensEffectEvent) arg1);
        return 0;
    }
}
