package app.zenritor;

import com.rendania.halftime.drops.detail.ZenriTorFragment;

/**
 * Supplies dependencies to a ZenriTorFragment.
 */
public interface ZenriTorInjector {

    void inject(ZenriTorFragment fragment);
}
