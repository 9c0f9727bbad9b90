/*
 * Lets the fragment's generated component inject an AllDropsFragment's dependencies.
 */
package app.drops;

import com.rendania.halftime.drops.AllDropsFragment;

public interface AllDropsInjector {
    void inject(AllDropsFragment fragment);
}
